// Stand-in for the Bukkit API: an online player; the messages and sounds it gets go to the server's console.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	private final String name;
	private final boolean op;
	private final PrintStream console;
	private final Location location = new Location();
	private double health = 20;
	private int foodLevel = 20;
	private float saturation = 5;
	private int fireTicks;

	public Player(String name, boolean op, PrintStream console)
	{
		this.name = name;
		this.op = op;
		this.console = console;
	}

	// Printed with the player's name and without colour codes.
	@Override
	public void sendMessage(String message)
	{
		console.println(name + ": " + message.replaceAll("\u00A7.", ""));
	}

	// No node is declared, so as on a server only an op has it.
	@Override
	public boolean hasPermission(String node)
	{
		return op;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch)
	{
		console.println(name + " hears " + sound);
	}

	public Location getLocation()
	{
		return location;
	}

	public String getDisplayName()
	{
		return name;
	}

	public double getHealth()
	{
		return health;
	}

	public void setHealth(double health)
	{
		this.health = health;
	}

	public double getMaxHealth()
	{
		return 20;
	}

	public int getFoodLevel()
	{
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel)
	{
		this.foodLevel = foodLevel;
	}

	public float getSaturation()
	{
		return saturation;
	}

	public void setSaturation(float saturation)
	{
		this.saturation = saturation;
	}

	public int getFireTicks()
	{
		return fireTicks;
	}

	public void setFireTicks(int fireTicks)
	{
		this.fireTicks = fireTicks;
	}
}
