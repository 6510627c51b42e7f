/*
 * Static holder of the parsed KitsMenu.yml, null until Main_2.onEnable sets it.
 */
package Datas;

import org.bukkit.configuration.file.YamlConfiguration;

public class KitsMenuData {

	public static YamlConfiguration cfg;

}
