/*
 * Plugin entry point: on enable it binds the command executors to their command names, then logs a
 * banner with the plugin's authors, name and version. On disable it logs the same banner with
 * "Disabling".
 */
package me.cymevex.feedthehealer;

import java.util.logging.Logger;

import me.cymevex.feedthehealer.Commands.CommandFeedTheHealer;
import me.cymevex.feedthehealer.Commands.CommandRegen;
import me.cymevex.feedthehealer.Commands.CommandRegeninfo;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class FeedTheHealer extends JavaPlugin {

	/**
	 * Both fields are set while the plugin object is constructed, and are read by the two
	 * lifecycle methods below.
	 */
	PluginDescriptionFile pdf = this.getDescription();
	Logger logger = this.getLogger();

	
	@Override
	public void onEnable()
	{
		registerCommands();


		logger.info("========================================");
		logger.info("          Author: " + pdf.getAuthors());
		logger.info("    Enabling " + pdf.getName() + " Plugin!");
		logger.info("            Version: (" + pdf.getVersion() + ")");
		logger.info("========================================");
	}
	
	@Override
	public void onDisable()
	{
		logger.info("========================================");
		logger.info("          Author: " + pdf.getAuthors());
		logger.info("   Disabling " + pdf.getName() + " Plugin!");
		logger.info("            Version: (" + pdf.getVersion() + ")");
		logger.info("========================================");
	}
	
	
	/**
	 * Each name must be declared in the plugin description, since getCommand returns null for an
	 * undeclared command. "fth" gets its own CommandFeedTheHealer instance, but the executors keep
	 * no fields, so separate instances act the same.
	 */
	private void registerCommands()
	{
		
		getCommand("feedthehealer").setExecutor(new CommandFeedTheHealer());
		getCommand("fth").setExecutor(new CommandFeedTheHealer());
		
		getCommand("regen").setExecutor(new CommandRegen());
		getCommand("regeninfo").setExecutor(new CommandRegeninfo());
	}





}
