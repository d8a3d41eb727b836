// Stand-in for the Bukkit API: where a player stands; the plug-in only hands it on to playSound.
package org.bukkit;

public class Location
{
}
