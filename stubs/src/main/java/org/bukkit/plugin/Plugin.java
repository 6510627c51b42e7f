// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

	File getDataFolder();

	PluginDescriptionFile getDescription();

	FileConfiguration getConfig();

	void onEnable();

	void onDisable();

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);

}
