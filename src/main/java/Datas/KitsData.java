/*
 * Static holder of the parsed Kits.yml, null until Main_2.onEnable sets it.
 */
package Datas;

import org.bukkit.configuration.file.YamlConfiguration;

public class KitsData {

	public static YamlConfiguration cfg;

}
