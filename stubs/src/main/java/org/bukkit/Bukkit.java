// Stand-in for the Bukkit API: the static way to the running server.
package org.bukkit;

import org.bukkit.entity.Player;

import standin.StandInServer;

public final class Bukkit
{
	private static StandInServer server;

	public static void setServer(StandInServer server)
	{
		Bukkit.server = server;
	}

	// The online player of that name, ignoring case, or null.
	public static Player getPlayer(String name)
	{
		return server.getPlayer(name);
	}
}
