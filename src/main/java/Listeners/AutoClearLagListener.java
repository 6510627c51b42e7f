/*
 * Periodically removes dropped item entities from one configured world and announces each clear to
 * the console and to that world's players. The world, interval and message are read once, when
 * AutoCL is called.
 */
package Listeners;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class AutoClearLagListener implements Listener{

	public static void AutoCL(Main_2 pl) {
		
		String world = pl.getConfig().getString("Config.EnabledWorld");
		
		int clTime = pl.getConfig().getInt("Config.AutoClearLagTime");
		
		String clMsg = pl.getConfig().getString("Messages.AutoClearLagMessage").replace("&", "§");
		
		// Delay 0 starts the first clear right away. The period is in server ticks at 20 per
		// second, so an AutoClearLagTime of 300 repeats every 6000 ticks.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(pl, new Runnable() {	
			@Override
			public void run() {

				Bukkit.getConsoleSender().sendMessage(clMsg);
				
				for(Player all : Bukkit.getWorld(world).getPlayers()) {
					
					all.sendMessage(clMsg);
					
				}
				
				for(Entity en : Bukkit.getWorld(world).getEntities()) {
					
					if(en instanceof Item) {
						
						en.remove();
						
					}
					
				}
			
			}
		
		}, 0, clTime * 20);
		
	}
	
}
