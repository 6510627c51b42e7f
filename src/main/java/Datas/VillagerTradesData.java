/*
 * Static holder of the parsed VillagerTrades.yml, null until Main_2.onEnable sets it.
 */
package Datas;

import org.bukkit.configuration.file.YamlConfiguration;

public class VillagerTradesData {

	public static YamlConfiguration cfg;

}
