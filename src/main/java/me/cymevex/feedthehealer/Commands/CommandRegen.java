/*
 * Handles /regen for players. "heal" refills health to its maximum and puts out fire, and "feed"
 * sets food level and saturation to 20. Each acts either on the sender (one argument) or on a
 * named online player (two arguments). Each action has its own permission, and ".others" is
 * required to target someone else. An offline name gets a villager "no" sound and a message. No
 * arguments, or four or more, give the "/fth help" usage hint; other forms return false so Bukkit
 * shows the usage text.
 */
package me.cymevex.feedthehealer.Commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandRegen implements CommandExecutor {

	@Override
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args )
		{
			if (!(sender instanceof Player))
			{
				sender.sendMessage(ChatColor.RED + "You must be a player to do that command!");
				return true;
			}
			Player p = (Player) sender;
			Location loc = p.getLocation();
			//Usage Message
			if((cmd.getName().equalsIgnoreCase("regen") || cmd.getName().equalsIgnoreCase("regeneration")) && args.length == 0)
				{
					if (!sender.hasPermission("feedthehealer.regen"))
					{
						p.sendMessage(ChatColor.RED + "You don't have permission to do that command!");
						return true;		
							
					}

					p.playSound(loc, Sound.VILLAGER_DEATH, 1, 1);
					p.sendMessage(ChatColor.GRAY + "Usage: " + ChatColor.RED + "/fth help");
							
					return true;
						
				}
				
			else if (args[0].equalsIgnoreCase("heal"))
			{
				// A one-argument call always returns inside this block, so args[1] below always
				// exists.
				if(args.length == 1)
				{
					if (!sender.hasPermission("feedthehealer.regen.heal"))
					{
						p.sendMessage(ChatColor.RED + "You don't have permission to do that command!");
						return true;		
							
					}
			
						
					p.playSound(loc, Sound.DRINK, 1, 1);
					// getMaxHealth reads the player's current maximum, so a raised or lowered
					// maximum is filled exactly; setFireTicks(0) stops any burning so fire damage
					// does not start draining it again.
					p.setHealth(p.getMaxHealth());
					p.setFireTicks(0);
					p.sendMessage(ChatColor.GRAY + "Your " + ChatColor.GOLD + "health" + ChatColor.GRAY +  " has been refilled!");
						
					return true;
					
				} 
				
				
					
				// Bukkit.getPlayer searches online players only and returns null when none
				// matches, which the branch below reports to the sender.
				Player healTarget = Bukkit.getPlayer(args[1]);
				if(args.length == 2)
				{
					if(!sender.hasPermission("feedthehealer.regen.heal.others"))
					{
						p.sendMessage(ChatColor.RED + "You don't have permission to do that command!");
						return true;
						
					}

					if(healTarget == null)
					{
								
						p.playSound(loc, Sound.VILLAGER_NO, 1, 1);
						p.sendMessage(ChatColor.GRAY + "That player " + ChatColor.DARK_AQUA + args[1] + ChatColor.GRAY + " is not online!");
						return true;
							
					} else
					{
						
						p.playSound(loc, Sound.DRINK, 1, 1);
						healTarget.setHealth(healTarget.getMaxHealth());
						healTarget.setFireTicks(0);
						healTarget.sendMessage(ChatColor.GRAY + "Your " + ChatColor.GOLD + "health" + ChatColor.GRAY + " has been refilled!");
						p.sendMessage(ChatColor.DARK_AQUA + healTarget.getDisplayName() + ChatColor.GOLD + " health " + ChatColor.GRAY + "has been refilled!");
						
						return true;
				
								
							
					}
						
				}
				
			}	
				
			else if (args[0].equalsIgnoreCase("feed"))
			{
				if (args.length == 1)
				{
					if (!sender.hasPermission("feedthehealer.regen.feed"))
					{
						p.sendMessage(ChatColor.RED + "You don't have permission to do that command!");
						return true;		
							
					}
			
						
					p.playSound(loc, Sound.EAT, 1, 1);
					// 20 is a full hunger bar; saturation is set to the same value.
					p.setFoodLevel(20);
					p.setSaturation(20);
					p.sendMessage(ChatColor.GRAY + "Your " + ChatColor.GOLD + "hunger" + ChatColor.GRAY +  " has been refilled!");
						
					return true;
					
				}			
					
					
						
				
				
				// Reached only with two or more arguments, since the block above returns for one.
				Player feedTarget = Bukkit.getPlayer(args[1]);
				if (args.length == 2)
				{
					if (!sender.hasPermission("feedthehealer.regen.feed.others"))
					{
						p.sendMessage(ChatColor.RED + "You don't have permission to do that command!");
						return true;
						
					}

					if (feedTarget == null)
					{
		
								
						p.playSound(loc, Sound.VILLAGER_NO, 1, 1);
						p.sendMessage(ChatColor.GRAY + "That player " + ChatColor.DARK_AQUA + args[1] + ChatColor.GRAY + " is not online!");
						return true;
							
					} else 
					{
						
						p.playSound(loc, Sound.DRINK, 1, 1);
						feedTarget.setFoodLevel(20);
						feedTarget.setSaturation(20);
						feedTarget.sendMessage(ChatColor.GRAY + "Your " + ChatColor.GOLD + "hunger" + ChatColor.GRAY + " has been refilled!");
						p.sendMessage(ChatColor.DARK_AQUA + feedTarget.getDisplayName() + ChatColor.GOLD + " hunger " +  ChatColor.GRAY + "has been refilled!");
						
						return true;
																
					}		
						
				}
			}
					
				// Three arguments, e.g. "/regen heal Steve x", match neither this test nor a
				// branch above and end in false below; four or more arguments get this usage hint.
				if(args.length > 3)
				{
					if (!sender.hasPermission("feedthehealer.regen"))
					{
						p.sendMessage(ChatColor.RED + "You don't have permission to do that command!");
						return true;		
							
					}
							
					p.playSound(loc, Sound.VILLAGER_DEATH, 1, 1);
					p.sendMessage(ChatColor.GRAY + "Usage: " + ChatColor.RED + "/fth help");
							
					return true;
						
				}
					
		
		
			
				// For example, "/regen heal Steve x" or "/regen jump" lands here; false makes
				// Bukkit print the command's usage.
				return false;
				
		}

}
