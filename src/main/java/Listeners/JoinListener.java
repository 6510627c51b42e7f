/*
 * Handles player joins. A first-time player gets zeroed kill and death counts and a stats record.
 * Then, depending on Config.BungeeJoin, the joiner is either sent to one of four stored spawn
 * points with a configurable broadcast, or left in place with no join message. Spawn coordinates
 * come from SpawnLocData's shared configuration and flags and texts from the plugin config, both
 * read on every join. Scoreboards are then refreshed through StatsScoreboardListener, either for
 * everyone online or only for players in the configured world.
 */
package Listeners;

import Datas.SpawnLocData;

import Main.Main_2;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener{

	/**
	 * The plugin's configuration is read through this field on each join rather than cached, so
	 * later in-memory config changes apply to the next join.
	 */
	private Main_2 pl;
	public JoinListener (Main_2 main){
		this.pl = main;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		String world = pl.getConfig().getString("Config.EnabledWorld");
		
		Player p = e.getPlayer();
		
		// hasPlayedBefore is false only when the server has no saved data for this player, so the
		// stats are initialised once per player.
		if(!p.hasPlayedBefore()) {
			
			StatsListener.setDeaths(p.getUniqueId(), 0);
			StatsListener.setKills(p.getUniqueId(), 0);
			
			StatsListener.createPlayer(p.getUniqueId(), p.getName());
				
			// The join message is cleared for first joins here; the BungeeJoin block further down
			// may still broadcast its own message.
			e.setJoinMessage(null);		
			
			// On a first join with BungeeJoin on, this teleport runs and the block further down
			// runs as well. The player is therefore moved twice, each time to an independently
			// chosen spawn.
			if(pl.getConfig().getBoolean("Config.BungeeJoin")) {
								
				// Each spawn is stored under SkyPvP.Spawn_N with World, X, Y, Z, Yaw and Pitch
				// keys. A missing numeric key reads as 0 through the configuration API's default.
				String w1 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_1.World");
				double x1 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.X");
				double y1 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Y");
				double z1 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Z");
				float yaw1 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Yaw");
				float pitch1 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Pitch");
				
				final Location Spawn1 = new Location(Bukkit.getWorld(w1), x1, y1, z1, yaw1, pitch1);
				
				String w2 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_2.World");
				double x2 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.X");
				double y2 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Y");
				double z2 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Z");
				float yaw2 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Yaw");
				float pitch2 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Pitch");

				final Location Spawn2 = new Location(Bukkit.getWorld(w2), x2, y2, z2, yaw2, pitch2);
				
				String w3 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_3.World");
				double x3 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.X");
				double y3 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Y");
				double z3 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Z");
				float yaw3 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Yaw");
				float pitch3 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Pitch");
				
				final Location Spawn3 = new Location(Bukkit.getWorld(w3), x3, y3, z3, yaw3, pitch3);
				
				String w4 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_4.World");
				double x4 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.X");
				double y4 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Y");
				double z4 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Z");
				float yaw4 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Yaw");
				float pitch4 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Pitch");
								
				final Location Spawn4 = new Location(Bukkit.getWorld(w4), x4, y4, z4, yaw4, pitch4);
				
				Random r = new Random();
				// nextInt(4) yields 0 to 3 with equal chance. For example, 2 selects Spawn3, so
				// each stored spawn is picked about a quarter of the time.
				int zufall = (r.nextInt(4));
				
				switch(zufall) {
			
				case 0: {
								
					p.teleport(Spawn1);
								
					break;
								
				}
							
				case 1: {
								
					p.teleport(Spawn2);
								
					break;
								
				}
							
				case 2: {
								
					p.teleport(Spawn3);
								
					break;
								
				}
								
				case 3: {
								
					p.teleport(Spawn4);
								
					break;
								
				}
							
				}
				
			}
			
		}
		
		// This runs for every join, first or not. With BungeeJoin on, the player is always sent to
		// a random spawn and scoreboards are refreshed server-wide.
		if(pl.getConfig().getBoolean("Config.BungeeJoin")) {
			
			String w1 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_1.World");
			double x1 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.X");
			double y1 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Y");
			double z1 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Z");
			float yaw1 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Yaw");
			float pitch1 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Pitch");
			
			final Location Spawn1 = new Location(Bukkit.getWorld(w1), x1, y1, z1, yaw1, pitch1);
			
			String w2 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_2.World");
			double x2 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.X");
			double y2 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Y");
			double z2 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Z");
			float yaw2 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Yaw");
			float pitch2 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Pitch");

			final Location Spawn2 = new Location(Bukkit.getWorld(w2), x2, y2, z2, yaw2, pitch2);
			
			String w3 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_3.World");
			double x3 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.X");
			double y3 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Y");
			double z3 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Z");
			float yaw3 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Yaw");
			float pitch3 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Pitch");
			
			final Location Spawn3 = new Location(Bukkit.getWorld(w3), x3, y3, z3, yaw3, pitch3);
			
			String w4 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_4.World");
			double x4 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.X");
			double y4 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Y");
			double z4 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Z");
			float yaw4 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Yaw");
			float pitch4 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Pitch");
				
			final Location Spawn4 = new Location(Bukkit.getWorld(w4), x4, y4, z4, yaw4, pitch4);
			
			Random r = new Random();
			int zufall = (r.nextInt(4));
			
			switch(zufall) {
		
				case 0: {
							
					p.teleport(Spawn1);
							
					break;
							
				}
						
				case 1: {
							
					p.teleport(Spawn2);
							
					break;
							
				}
						
				case 2: {
							
					p.teleport(Spawn3);
							
					break;
							
				}
							
				case 3: {
							
					p.teleport(Spawn4);
							
					break;
							
				}
						
			}
			
			// When this flag is false, the custom message is broadcast; when it is true, the join
			// is silent.
			if(!pl.getConfig().getBoolean("Config.DisableJoin/QuitMessages")) {
				
				// [P] is replaced before & becomes §, so the template '&e[P] joined' for a player
				// named Ann ends up as '§eAnn joined'.
				String JoinMessage = pl.getConfig().getString("Messages.JoinMessage").replace("[P]", p.getName()).replace("&", "§");
			
				// The default join message is suppressed so players see only the broadcast line,
				// not two announcements.
				e.setJoinMessage(null);	
							
				Bukkit.broadcastMessage(JoinMessage);
				
			} else {
				
				e.setJoinMessage(null);
				
			}	
			
			// Every online player's scoreboard is rebuilt, not only the joiner's, so each board is
			// refreshed after the join.
			if(pl.getConfig().getBoolean("Config.UseScoreboard")) {
			
				for(Player all : Bukkit.getOnlinePlayers()) {
					
					StatsScoreboardListener.updateScoreboard(all);
					
				}
			
			} else {
				
				return;
				
			}
			
		} else {
			
			// Without BungeeJoin, no join message is shown at all and the player keeps the
			// position the server gave them.
			e.setJoinMessage(null);
			
				// Only players in Config.EnabledWorld get a refreshed scoreboard here, unlike the
				// BungeeJoin branch, which refreshes everyone online.
				if(pl.getConfig().getBoolean("Config.UseScoreboard")) {
				
					for(Player all : Bukkit.getWorld(world).getPlayers()) {
						
						StatsScoreboardListener.updateScoreboard(all);
						
					}
				
				} else {
					
					return;
					
				}
			
		}
		
	}
	
}
