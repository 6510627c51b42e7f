/*
 * Static holder of the parsed SpawnLocations.yml, null until Main_2.onEnable sets it.
 */
package Datas;

import org.bukkit.configuration.file.YamlConfiguration;

public class SpawnLocData {

	public static YamlConfiguration cfg_locs_file;

}
