/*
 * Handles /regeninfo for players by printing health or hunger figures without changing them.
 * "heal" shows current and maximum health, and "feed" shows food level and saturation. Each
 * reports on either the sender (one argument) or a named online player (two arguments), with a bat
 * sound before the report. Looking up oneself and looking up another player share one permission
 * per type. No arguments, or three or more, print the "/regeninfo <type> <target>" hint; an
 * unknown type with one or two arguments returns false so Bukkit shows its usage text.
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

public class CommandRegeninfo implements CommandExecutor {

	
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
		
		// With zero arguments this branch returns, so every later read of args[0] has at least one
		// element.
		if (cmd.getName().equalsIgnoreCase("regeninfo") && args.length == 0)
		{
			if (!sender.hasPermission("feedthehealer.regeninfo"))
			{
				p.sendMessage(ChatColor.RED + "You don't have permission to do that command!");
				return true;		
					
			}

			p.playSound(loc, Sound.VILLAGER_DEATH, 1, 1);
			p.sendMessage(ChatColor.GRAY + "Usage: " + ChatColor.RED + "/regeninfo <type> <target>");
			return true;
		}
				
		else if (args[0].equalsIgnoreCase("heal"))
		{
			
			
					
			if (args.length == 1)
			{
						
				if(sender.hasPermission("feedthehealer.regeninfo.heal"))
				{
					p.playSound(loc, Sound.BAT_LOOP, 1, 1);
					p.sendMessage(ChatColor.DARK_AQUA + p.getDisplayName() + ChatColor.DARK_GRAY + ChatColor.BOLD + " : ");
					p.sendMessage(ChatColor.DARK_RED + "Regen Type" + ChatColor.DARK_GRAY + ChatColor.BOLD + " : " + ChatColor.GOLD + "Heal");
					// getHealth returns a double, so a full player shows a value such as 20.0
					// rather than 20.
					p.sendMessage(ChatColor.DARK_RED + "Health level" + ChatColor.DARK_GRAY + ChatColor.BOLD + " : " + ChatColor.GOLD + p.getHealth());
					p.sendMessage(ChatColor.DARK_RED + "MaxHealth" + ChatColor.DARK_GRAY + ChatColor.BOLD + " : " + ChatColor.GOLD + p.getMaxHealth());
							
					return true;
										
				} else
				{
					p.sendMessage(ChatColor.RED + "You don't have permission to do that command!");		
					return true;
									
				}
							
						
			} else
			{
				// Reached only with two or more arguments, so args[1] exists; the lookup runs
				// before the length test, and null means no online player matched.
				Player target = Bukkit.getPlayer(args[1]);
						
				if (args.length == 2)
				{
					// Viewing another player needs the same permission as viewing oneself; there
					// is no separate ".others" node for this command.
					if (!sender.hasPermission("feedthehealer.regeninfo.heal"))
					{
						p.sendMessage(ChatColor.RED + "You don't have permission to do that command!");
						return true;		
										
					}
								
					if (target == null)
					{
						p.playSound(loc, Sound.VILLAGER_NO, 1, 1);
						p.sendMessage(ChatColor.GRAY + "That player " + ChatColor.DARK_AQUA + args[1] + ChatColor.GRAY + " is not online!");
								
						return true;
								
					} else
					{
						p.playSound(loc, Sound.BAT_LOOP, 1, 1);
						p.sendMessage(ChatColor.DARK_AQUA + target.getDisplayName() + ChatColor.DARK_GRAY + ChatColor.BOLD + " : ");
						p.sendMessage(ChatColor.DARK_RED + "Regen Type" + ChatColor.DARK_GRAY + ChatColor.BOLD + " : " + ChatColor.GOLD + "Heal");
						p.sendMessage(ChatColor.DARK_RED + "Heal level" + ChatColor.DARK_GRAY + ChatColor.BOLD + " : " + ChatColor.GOLD + target.getHealth());
						p.sendMessage(ChatColor.DARK_RED + "MaxHealth" + ChatColor.DARK_GRAY + ChatColor.BOLD + " : " + ChatColor.GOLD + target.getMaxHealth());
														
						return true;
													
					}
								
				}			
						
			}
					
		}	
				
		// This is a plain if rather than else-if. The heal branch returns for one or two
		// arguments, so only "heal" with three or more arguments falls through to here. That call
		// fails this test and reaches the length check below.
		if (args[0].equalsIgnoreCase("feed"))
		{
					
			if (args.length == 1)
			{
						
				if(sender.hasPermission("feedthehealer.regeninfo.feed"))
				{
									
					p.playSound(loc, Sound.BAT_LOOP, 1, 1);
							
					p.sendMessage(ChatColor.DARK_AQUA + p.getDisplayName() + ChatColor.DARK_GRAY + ChatColor.BOLD + " : ");
					p.sendMessage(ChatColor.DARK_RED + "Regen Type" + ChatColor.DARK_GRAY + ChatColor.BOLD + " : " + ChatColor.GOLD + "Feed");
					p.sendMessage(ChatColor.DARK_RED + "Food level" + ChatColor.DARK_GRAY + ChatColor.BOLD + " : " + ChatColor.GOLD + p.getFoodLevel());
					// getSaturation returns a float, so it prints with a decimal part, e.g. 5.0.
					p.sendMessage(ChatColor.DARK_RED + "Saturation" + ChatColor.DARK_GRAY + ChatColor.BOLD + " : " + ChatColor.GOLD + p.getSaturation());
							
					return true;
										
				} else
				{
						
					p.sendMessage(ChatColor.RED + "You don't have permission to do that command!");		
					return true;
									
				}
							
						
			} else
			{
				// As in the heal branch, this lookup runs for any count of two or more, but only
				// exactly two arguments produce a report.
				Player target = Bukkit.getPlayer(args[1]);
						
				if (args.length == 2)
				{
					if (!sender.hasPermission("feedthehealer.regeninfo.feed"))
					{
						p.sendMessage(ChatColor.RED + "You don't have permission to do that command!");
						return true;		
										
					}
								
					if (target == null)
					{
						p.playSound(loc, Sound.VILLAGER_NO, 1, 1);
						p.sendMessage(ChatColor.GRAY + "That player " + ChatColor.DARK_AQUA + args[1] + ChatColor.GRAY + " is not online!");
								
						return true;
								
					} else
					{
						p.playSound(loc, Sound.BAT_LOOP, 1, 1);
								
						p.sendMessage(ChatColor.DARK_AQUA + target.getDisplayName() + ChatColor.DARK_GRAY + ChatColor.BOLD + " : ");
						p.sendMessage(ChatColor.DARK_RED + "Regen Type" + ChatColor.DARK_GRAY + ChatColor.BOLD + " : " + ChatColor.GOLD + "Feed");
						p.sendMessage(ChatColor.DARK_RED + "Food level" + ChatColor.DARK_GRAY + ChatColor.BOLD + " : " + ChatColor.GOLD + target.getFoodLevel());
						p.sendMessage(ChatColor.DARK_RED + "Saturation" + ChatColor.DARK_GRAY + ChatColor.BOLD + " : " + ChatColor.GOLD + target.getSaturation());
																
						return true;
													
					}
								
				}			
						
			}		
			
		}
				
		// Catches three or more arguments for any type, e.g. "/regeninfo feed Steve x", since
		// neither branch above returns for them.
		if(args.length > 2)
		{
			if (!sender.hasPermission("feedthehealer.regeninfo"))
			{
				p.sendMessage(ChatColor.RED + "You don't have permission to do that command!");
				return true;		
					
			}
								
			p.playSound(loc, Sound.VILLAGER_DEATH, 1, 1);
			p.sendMessage(ChatColor.GRAY + "Usage: " + ChatColor.RED + "/regeninfo <type> <target>");
			return true;	
			
		} 
		
		// Reached by an unknown type with one or two arguments, e.g. "/regeninfo jump"; false
		// makes Bukkit print the usage text.
		return false;
		
	}

}
