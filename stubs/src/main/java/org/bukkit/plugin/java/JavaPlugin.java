// Stand-in for the Bukkit API: the base of a plug-in, with its plugin.yml, logger and commands.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin
{
	// Read while the plug-in is constructed, through its own class loader.
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	private final Logger logger = Logger.getLogger(description.getName());
	private final Map<String, Command> commands = new HashMap<>();

	public JavaPlugin()
	{
		description.getCommands().forEach((name, declared) -> commands.put(name, new Command(name,
				String.valueOf(declared.getOrDefault("usage", "/<command>")), PluginDescriptionFile.list(declared.get("aliases")))));
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public Logger getLogger()
	{
		return logger;
	}

	// The command declared under that name, or null.
	public Command getCommand(String name)
	{
		return commands.get(name);
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}
}
