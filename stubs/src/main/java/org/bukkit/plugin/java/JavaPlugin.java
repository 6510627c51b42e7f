// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {

	private PluginDescriptionFile description;
	private File dataFolder;
	private ClassLoader classLoader;
	private FileConfiguration config;

	final void init(PluginDescriptionFile description, File dataFolder, ClassLoader classLoader) {
		this.description = description;
		this.dataFolder = dataFolder;
		this.classLoader = classLoader;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	/**
	 * Loads config.yml once and caches it; Bukkit also sets the jar's own config.yml as defaults,
	 * which this stub does not.
	 */
	public FileConfiguration getConfig() {
		if (config == null)
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		return config;
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	// Copies a file of the plug-in's jar into its data folder.
	public void saveResource(String resourcePath, boolean replace) {
		File out = new File(dataFolder, resourcePath);
		// Returns silently, where Bukkit logs a warning that the file already exists.
		if (out.exists() && !replace)
			return;
		try (InputStream in = classLoader.getResourceAsStream(resourcePath)) {
			if (in == null)
				throw new IllegalArgumentException("The embedded resource '" + resourcePath + "' cannot be found");
			out.getParentFile().mkdirs();
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

}
