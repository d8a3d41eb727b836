// Stand-in for the Bukkit API: the chat colours, each printing as the section sign and its code.
package org.bukkit;

public enum ChatColor
{
	AQUA('b'), BLUE('9'), BOLD('l'), DARK_AQUA('3'), DARK_GRAY('8'), DARK_RED('4'), GOLD('6'), GRAY('7'), RED('c');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00A7" + code;
	}
}
