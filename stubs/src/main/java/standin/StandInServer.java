// Stands in for the game server: it loads one plug-in, enables it and reads console lines
// that bring players online, set or show their state and type commands as them or as the console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads the plug-in's main class from its jar or classes folder, maps each declared command name
 * and alias in lower case to its Command, sends the plug-in's log to the console and enables it.
 * read then turns each console line into a join, a state change, a status line or a command typed
 * by the console or an online player, and reports bad lines instead of throwing.
 */
public class StandInServer
{
	private final PrintStream console;
	private final JavaPlugin plugin;
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final CommandSender consoleSender;

	// Loads the plug-in (a jar or a classes folder), registers its commands and enables it.
	public StandInServer(File pluginFile, PrintStream console) throws ReflectiveOperationException, IOException
	{
		this.console = console;
		// The console has every permission and reads its replies without colour codes.
		consoleSender = new CommandSender()
		{
			@Override
			public void sendMessage(String message)
			{
				console.println("CONSOLE: " + message.replaceAll("\u00A7.", ""));
			}

			@Override
			public boolean hasPermission(String node)
			{
				return true;
			}
		};
		Bukkit.setServer(this);
		ClassLoader loader = new URLClassLoader(new URL[] { pluginFile.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		for (String name : description.getCommands().keySet())
		{
			Command command = plugin.getCommand(name);
			commands.put(name.toLowerCase(Locale.ROOT), command);
			command.getAliases().forEach(alias -> commands.put(alias.toLowerCase(Locale.ROOT), command));
		}
		Logger logger = plugin.getLogger();
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler()
		{
			@Override
			public void publish(LogRecord record)
			{
				console.println("[" + record.getLevel() + "] [" + record.getLoggerName() + "] " + record.getMessage());
			}

			@Override
			public void flush()
			{
			}

			@Override
			public void close()
			{
			}
		});
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception
	{
		new StandInServer(new File(args[0]), System.out).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	// Reads console lines until stop or the end of the input.
	public void run(BufferedReader in) throws IOException
	{
		String line;
		do
		{
			line = in.readLine();
		}
		while (read(line == null ? "stop" : line));
	}

	// Carries out one console line; on stop it disables the plug-in and returns false.
	public boolean read(String line)
	{
		String[] words = line.trim().split("\\s+");
		try
		{
			if (line.isBlank())
			{
				return true;
			}
			else if (words[0].equals("stop") && words.length == 1)
			{
				plugin.onDisable();
				return false;
			}
			else if (words[0].equals("join") && (words.length == 2 || words.length == 3 && words[2].equals("op")))
			{
				players.put(words[1].toLowerCase(Locale.ROOT), new Player(words[1], words.length == 3, console));
				console.println(words[1] + " joined the game");
			}
			else if (words[0].equals("set") && words.length == 6)
			{
				Player player = online(words[1]);
				double health = Double.parseDouble(words[2]);
				int foodLevel = Integer.parseInt(words[3]);
				float saturation = Float.parseFloat(words[4]);
				int fireTicks = Integer.parseInt(words[5]);
				player.setHealth(health);
				player.setFoodLevel(foodLevel);
				player.setSaturation(saturation);
				player.setFireTicks(fireTicks);
			}
			else if (words[0].equals("look") && words.length == 2)
			{
				Player player = online(words[1]);
				console.println(player.getDisplayName() + " has health " + player.getHealth() + " of " + player.getMaxHealth() + ", food "
						+ player.getFoodLevel() + ", saturation " + player.getSaturation() + ", fire ticks " + player.getFireTicks());
			}
			else if (words[0].startsWith("/") || words.length > 1 && words[1].startsWith("/"))
			{
				int at = words[0].startsWith("/") ? 0 : 1;
				CommandSender sender = at == 0 ? consoleSender : online(words[0]);
				String label = words[at].substring(1);
				Command command = commands.get(label.toLowerCase(Locale.ROOT));
				if (command == null)
				{
					sender.sendMessage("Unknown command. Type \"/help\" for help.");
				}
				else
				{
					command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
				}
			}
			else
			{
				console.println("Can't read: " + line);
			}
		}
		catch (IllegalArgumentException e)
		{
			console.println("Can't read: " + line + " (" + e.getMessage() + ")");
		}
		return true;
	}

	// The online player of that name, ignoring case, or null.
	public Player getPlayer(String name)
	{
		// Matches the exact name only, ignoring case, unlike Bukkit's getPlayer, which also takes
		// a name prefix.
		return players.get(name.toLowerCase(Locale.ROOT));
	}

	private Player online(String name)
	{
		Player player = getPlayer(name);
		if (player == null)
		{
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}
}
