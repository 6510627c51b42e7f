/*
 * Turns placed signs into join and leave signs and acts when players right-click them.
 * onSignChange rewrites typed keywords into configured, colour-coded lines, and onSignClick
 * recognises a sign only by comparing its lines with that same configured text, so both handlers
 * must read the same config keys and apply the same '&' to '§' conversion. A leave sign makes the
 * player run "skypvp leave". A join sign teleports the player to one of four stored spawns,
 * optionally refreshes the scoreboard, and schedules a join message to the player's world.
 */
package Listeners;

import Datas.SpawnLocData;

import Main.Main_2;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class JoinSignListener implements Listener{
	
	private Main_2 pl;
	
	public JoinSignListener(Main_2 main) {
		this.pl = main;
	}
	
	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		
		// Replacing '&' with '§' turns config colour codes into Minecraft formatting codes, and
		// the click handler relies on producing exactly the same strings.
		String JoinSignLine1 = pl.getConfig().getString("Config.JoinSignLine1").replace("&", "§");
		String JoinSignLine2 = pl.getConfig().getString("Config.JoinSignLine2").replace("&", "§");
		String QuitSignLine2 = pl.getConfig().getString("Config.QuitSignLine2").replace("&", "§");
		
		// -------------------------------------------------
		// Join- oder QuitSign
		// -------------------------------------------------
		
		if(e.getLine(0).equalsIgnoreCase("[skypvp]")) {
			e.setLine(0, JoinSignLine1);
		}
		if(e.getLine(1).equalsIgnoreCase("join")) {
			e.setLine(1, JoinSignLine2);
		}
		// The keyword "leave" is mapped to the quit text, which the click handler links to the
		// skypvp leave command.
		if(e.getLine(1).equalsIgnoreCase("leave")) {
			e.setLine(1, QuitSignLine2);
		}
	}
	
	@EventHandler
	public void onSignClick (PlayerInteractEvent e){
		
		// Config is read again on every interaction, and the sign text is then compared
		// case-sensitively with equals.
		String JoinSignLine1 = pl.getConfig().getString("Config.JoinSignLine1").replace("&", "§");
		String JoinSignLine2 = pl.getConfig().getString("Config.JoinSignLine2").replace("&", "§");
		String QuitSignLine2 = pl.getConfig().getString("Config.QuitSignLine2").replace("&", "§");	
		
	    Player p = e.getPlayer();
	    
		// Only right-clicks on blocks count, and the block state is confirmed to be a Sign before
		// the cast.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(e.getClickedBlock().getState() instanceof Sign) {
				Sign s = (Sign) e.getClickedBlock().getState();
				   
				// -------------------------------------------------
				// SignItem (Join + Quit)
				// -------------------------------------------------
				
		        if(s.getLine(0).equals(JoinSignLine1) && s.getLine(1).equals(QuitSignLine2)) {
		            p.performCommand("skypvp leave");
		        }  						
		        // If the join and quit texts were configured identically, both this branch and the
		        // leave branch would run for one click.
		        if(s.getLine(0).equals(JoinSignLine1) && s.getLine(1).equals(JoinSignLine2)) {
	        
			        // Each spawn comes from keys SkyPvP.Spawn_N.World/X/Y/Z/Yaw/Pitch, and yaw and
			        // pitch are stored as doubles and narrowed to float.
			        String w1 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_1.World");
					double x1 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.X");
					double y1 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Y");
					double z1 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Z");
					float yaw1 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Yaw");
					float pitch1 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Pitch");
					Location Spawn1 = new Location(Bukkit.getWorld(w1), x1, y1, z1, yaw1, pitch1);
			        
					String w2 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_2.World");
					double x2 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.X");
					double y2 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Y");
					double z2 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Z");
					float yaw2 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Yaw");
					float pitch2 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Pitch");
					Location Spawn2 = new Location(Bukkit.getWorld(w2), x2, y2, z2, yaw2, pitch2);
					
					String w3 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_3.World");
					double x3 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.X");
					double y3 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Y");
					double z3 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Z");
					float yaw3 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Yaw");
					float pitch3 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Pitch");
					Location Spawn3 = new Location(Bukkit.getWorld(w3), x3, y3, z3, yaw3, pitch3);
					
					String w4 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_4.World");
					double x4 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.X");
					double y4 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Y");
					double z4 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Z");
					float yaw4 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Yaw");
					float pitch4 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Pitch");
					Location Spawn4 = new Location(Bukkit.getWorld(w4), x4, y4, z4, yaw4, pitch4);
					
					Random r = new Random();
					// nextInt(4) yields 0 to 3, each picking one spawn; for example 2 teleports to
					// Spawn3.
					int zufall = r.nextInt(4);
					switch (zufall) {
						case 0:
							p.teleport(Spawn1);
							break;
						case 1:
							p.teleport(Spawn2);
						break;
						case 2:
							p.teleport(Spawn3);
						break;
						case 3:
							p.teleport(Spawn4);
						break;
					}
					
					// The scoreboard is refreshed only when Config.UseScoreboard is true.
					if(pl.getConfig().getBoolean("Config.UseScoreboard")) {
						StatsScoreboardListener.updateScoreboard(p);
					}
					
					// JoinMessage
					Bukkit.getScheduler().scheduleSyncDelayedTask(pl, 
							
							new Runnable() {
								
								@EventHandler
								public void run() {
									
									// The task runs on the main thread 5 ticks later, so
									// p.getLocation() gives the world after the teleport; the
									// message is skipped when Config.DisableJoin/QuitMessages is
									// true.
									if(!pl.getConfig().getBoolean("Config.DisableJoin/QuitMessages")) {
										for(Player all : p.getLocation().getWorld().getPlayers()) {
											// [P] is replaced with the joining player's name
											// before colour codes are converted, and each player
											// in that world receives the message.
											String JoinMessage = pl.getConfig().getString("Messages.JoinMessage").replace("[P]", p.getName()).replace("&", "§");
											all.sendMessage(JoinMessage);
										}
									} else {
										return;
									}
								}
							}, 5);
				}
				       	
			}
		}
	}
}
