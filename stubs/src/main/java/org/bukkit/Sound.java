// Stand-in for the Bukkit API: the sounds that the plug-in plays.
package org.bukkit;

public enum Sound
{
	BAT_LOOP, DRINK, EAT, LEVEL_UP, VILLAGER_DEATH, VILLAGER_NO
}
