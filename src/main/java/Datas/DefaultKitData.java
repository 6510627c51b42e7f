/*
 * Static holder of the parsed DefaultKit.yml, null until Main_2.onEnable sets it.
 */
package Datas;

import org.bukkit.configuration.file.YamlConfiguration;

public class DefaultKitData {

	public static YamlConfiguration cfg;

}
