// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

// Reads and writes its values as YAML through SnakeYAML.
public class YamlConfiguration extends FileConfiguration {

	private static Yaml yaml() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options);
	}

	@Override
	public String saveToString() {
		return root.isEmpty() ? "" : yaml().dump(root);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void loadFromString(String contents) {
		Object loaded = sections(yaml().load(contents));
		root = loaded instanceof Map ? (Map<String, Object>) loaded : new LinkedHashMap<String, Object>();
	}

	// Keys such as 0 or true are read as numbers or booleans: a path names them as text.
	private static Object sections(Object value) {
		if (!(value instanceof Map))
			return value;
		Map<String, Object> section = new LinkedHashMap<>();
		for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
			section.put(String.valueOf(entry.getKey()), sections(entry.getValue()));
		return section;
	}

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			config.load(file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return config;
	}

}
