/*
 * Stats.yml as a File and as parsed YAML, both set by Main_2.onEnable.
 */
package Datas;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class StatsData {

	public static File stats_file;
	public static YamlConfiguration cfg_stats_file;

}
