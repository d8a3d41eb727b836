/*
 * Handles the feedthehealer/fth command for players only: console senders get an error, then the
 * first argument picks a branch. With no arguments, or with "help" followed by extra words, it
 * plays a villager-death sound and points to "/fth help". With "help" alone it plays a level-up
 * sound and prints the command list. Every one of these branches checks feedthehealer.help before
 * replying. Any other first argument ends in false, which Bukkit answers with the usage text from
 * the plugin description.
 */
package me.cymevex.feedthehealer.Commands;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandFeedTheHealer implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args )
	{
		// The cast to Player below needs this guard; console senders stop here with true, so no
		// usage text follows the error.
		if (!(sender instanceof Player))
		{
			sender.sendMessage(ChatColor.RED + "You must be a player to do that command!");
			return true;
		}
		Player p = (Player) sender;
		Location loc = p.getLocation();
		
		// The executor is registered under both names, so either name reaches this body; any other
		// name falls to the final false.
		if (cmd.getName().equalsIgnoreCase("feedthehealer") || cmd.getName().equalsIgnoreCase("fth"))
		{
			// Checked before args[0] is read, so an empty argument array never reaches the index
			// below.
			if (args.length == 0)
			{
				if (!sender.hasPermission("feedthehealer.help"))
				{
					p.sendMessage(ChatColor.RED + "You don't have permission to do that command!");
					return true;		
						
				}

				p.playSound(loc, Sound.VILLAGER_DEATH, 1, 1);
				p.sendMessage(ChatColor.GRAY + "Usage: " + ChatColor.RED + "/fth help");
				return true;
						
			}

			else if (args[0].equalsIgnoreCase("help"))
			{

				// For example, "/fth help" gives length 1 and the full list, while "/fth help x"
				// gives length 2 and only the usage hint.
				if(args.length == 1)
				{
				
					if (!sender.hasPermission("feedthehealer.help"))
					{
						p.sendMessage(ChatColor.RED + "You don't have permission to do that command!");
						return true;		
							
					}
		
							
					p.playSound(loc, Sound.LEVEL_UP, 1, 1);
					p.sendMessage(ChatColor.BLUE + "==========" + ChatColor.GOLD + " FeedTheHealer " + ChatColor.BLUE + "==========");
					p.sendMessage(ChatColor.RED + "/fth help" + ChatColor.AQUA + " - " + ChatColor.GRAY + "Opens this page!");
					p.sendMessage(ChatColor.RED + "/regen heal" + ChatColor.AQUA + " - " + ChatColor.GRAY + "Refills the player health!");
					p.sendMessage(ChatColor.RED + "/regen feed" + ChatColor.AQUA + " - " + ChatColor.GRAY + "Refills the player hunger!");
					p.sendMessage(ChatColor.RED + "/regen <type> <target>" + ChatColor.AQUA + " - " + ChatColor.GRAY + "Refills the target health or hunger!");
					p.sendMessage(ChatColor.RED + "/regeninfo <type>" + ChatColor.AQUA + " - " + ChatColor.GRAY + "Checks your health or hunger level!");
					p.sendMessage(ChatColor.RED + "/regeninfo <type> <target>" + ChatColor.AQUA + " - " + ChatColor.GRAY + "Checks the player health or hunger level!");
							
					return true;
						
					
						

				}
						
				else if (args.length > 1)
				{
							
					if (!sender.hasPermission("feedthehealer.help"))
					{
						p.sendMessage(ChatColor.RED + "You don't have permission to do that command!");
						return true;
								
					}
							
					p.playSound(loc, Sound.VILLAGER_DEATH, 1, 1);
					p.sendMessage(ChatColor.GRAY + "Usage: " + ChatColor.RED + "/fth help");
					return true;
						
						
							
				}
							
					
					
					
					
			}
				
						
				
					
		}
			
				
		// Reached when the first argument is not "help", e.g. "/fth heal"; false makes Bukkit
		// print the command's usage.
		return false;
			
	}

}
