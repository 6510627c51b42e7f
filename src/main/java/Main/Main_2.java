/*
 * Plug-in entry point. Enabling saves the default config, copies six data files out of the jar if
 * absent, and parses them into the static Datas holders. It then connects to MySQL if the config
 * says so and registers the listeners. Disabling closes that connection under the same setting,
 * and the player commands leave and kits are handled here too.
 */
package Main;

import Datas.DefaultKitData;
import Datas.KitsData;
import Datas.KitsMenuData;
import Datas.SpawnLocData;
import Datas.StatsData;
import Datas.VillagerTradesData;

import Listeners.AutoClearLagListener;
import Listeners.ClickInvListener;
import Listeners.FreeItemFrames;
import Listeners.InfAnvilListener;
import Listeners.JoinListener;
import Listeners.JoinSignListener;
import Listeners.NoBuildListener;
import Listeners.NoGriefListener;
import Listeners.OpenKitsInv;
import Listeners.PlayerDeathListener;
import Listeners.QuitListener;
import Listeners.StatsScoreboardListener;
import Listeners.VillagerShopsListener;
import Listeners.WeatherChangeListener;

import MySQL_Database.MySQL;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main_2 extends JavaPlugin {

	@Override
	public void onEnable() {
		
		saveDefaultConfig();
		
		KitsData.cfg = loadData("Kits.yml");
		KitsMenuData.cfg = loadData("KitsMenu.yml");
		DefaultKitData.cfg = loadData("DefaultKit.yml");
		SpawnLocData.cfg_locs_file = loadData("SpawnLocations.yml");
		VillagerTradesData.cfg = loadData("VillagerTrades.yml");
		StatsData.cfg_stats_file = loadData("Stats.yml");
		StatsData.stats_file = new File(getDataFolder(), "Stats.yml");
		
		// getBoolean gives false for a missing or non-boolean value, so MySQL stays off unless the
		// setting is true.
		if(getConfig().getBoolean("Config.UseMySQL")) {
			
			// A failed connect is only printed to the console; enabling goes on and MySQL.con
			// stays null on a first start.
			MySQL.connect(this);
			
		}
		
		PluginManager pm = Bukkit.getPluginManager();
		
		pm.registerEvents(new ClickInvListener(this), this);
		pm.registerEvents(new FreeItemFrames(this), this);
		pm.registerEvents(new InfAnvilListener(this), this);
		pm.registerEvents(new JoinListener(this), this);
		pm.registerEvents(new JoinSignListener(this), this);
		pm.registerEvents(new NoBuildListener(this), this);
		pm.registerEvents(new NoGriefListener(this), this);
		pm.registerEvents(new PlayerDeathListener(this), this);
		pm.registerEvents(new QuitListener(this), this);
		pm.registerEvents(new VillagerShopsListener(this), this);
		pm.registerEvents(new WeatherChangeListener(this), this);
		
		// Not registered as a listener here, and the object is dropped, so anything it does starts
		// in its constructor.
		new StatsScoreboardListener(this);
		
		AutoClearLagListener.AutoCL(this);
		
	}
	
	@Override
	public void onDisable() {
		
		if(getConfig().getBoolean("Config.UseMySQL")) {
			
			MySQL.disconnect();
			
		}
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Console senders and any other argument count return false, which makes Bukkit show the
		// command's usage.
		if(sender instanceof Player && args.length == 1) {
			
			Player p = (Player) sender;
			
			if(args[0].equalsIgnoreCase("leave")) {
				
				p.teleport(Bukkit.getWorlds().get(0).getSpawnLocation());
				
				return true;
				
			}
			
			if(args[0].equalsIgnoreCase("kits")) {
				
				OpenKitsInv.openKits(p);
				
				return true;
				
			}
			
		}
		
		return false;
		
	}
	
	// Saves the data file from the jar when it is missing, then reads it.
	private YamlConfiguration loadData(String name) {
		
		File file = new File(getDataFolder(), name);
		
		if(!file.exists()) {
			
			// Throws IllegalArgumentException when the jar lacks the file, aborting onEnable; an
			// existing file is never overwritten.
			saveResource(name, false);
			
		}
		
		// A file that cannot be read is logged and gives an empty configuration instead of an
		// exception.
		return YamlConfiguration.loadConfiguration(file);
		
	}
	
}
