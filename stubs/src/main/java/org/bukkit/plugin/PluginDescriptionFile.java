// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

// A plug-in's plugin.yml: its name, main class and commands.
public final class PluginDescriptionFile {

	private final Map<?, ?> map;

	public PluginDescriptionFile(InputStream stream) {
		this.map = (Map<?, ?>) new Yaml().load(stream);
	}

	public String getName() {
		return String.valueOf(map.get("name"));
	}

	public String getMain() {
		return String.valueOf(map.get("main"));
	}

	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		Object commands = map.get("commands");
		return commands instanceof Map ? (Map<String, Map<String, Object>>) commands : Collections.emptyMap();
	}

}
