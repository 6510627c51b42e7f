// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

import standin.StandInServer;

// The server's part: reads plugin.yml, creates the main class with its data folder, enables and disables it.
public final class JavaPluginLoader {

	private final StandInServer server;

	public JavaPluginLoader(Server instance) {
		this.server = (StandInServer) instance;
	}

	// A jar in a plug-ins folder; its data folder is the folder of that name beside it.
	public Plugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		return loadPlugin(loader, file.getAbsoluteFile().getParentFile());
	}

	// A plug-in whose classes and plugin.yml a class loader already holds, as in the tests.
	public Plugin loadPlugin(ClassLoader loader, File pluginsFolder) throws Exception {
		PluginDescriptionFile description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor()
				.newInstance();
		plugin.init(description, new File(pluginsFolder, description.getName()), loader);
		return plugin;
	}

	public void enablePlugin(Plugin plugin) {
		server.plugins.add(plugin);
		plugin.onEnable();
	}

	public void disablePlugin(Plugin plugin) {
		plugin.onDisable();
		server.unload(plugin);
	}

}
