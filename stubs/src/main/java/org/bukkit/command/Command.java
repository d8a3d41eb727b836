// Stand-in for the Bukkit API: a command declared in plugin.yml, with the executor set for it.
package org.bukkit.command;

import java.util.List;

public class Command
{
	private final String name;
	private final String usage;
	private final List<String> aliases;
	private CommandExecutor executor;

	public Command(String name, String usage, List<String> aliases)
	{
		this.name = name;
		this.usage = usage;
		this.aliases = aliases;
	}

	// The declared name, whatever label or alias was typed.
	public String getName()
	{
		return name;
	}

	public List<String> getAliases()
	{
		return aliases;
	}

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	// Runs the executor; when it returns false, the sender gets the usage with <command> as the label.
	public void execute(CommandSender sender, String label, String[] args)
	{
		if (!executor.onCommand(sender, this, label, args))
		{
			sender.sendMessage(usage.replace("<command>", label));
		}
	}
}
