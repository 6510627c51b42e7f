/*
 * Cancels every weather change when the plugin config's Config.DisableWeatherChange flag is true,
 * otherwise allows it.
 */
package Listeners;

import Main.Main_2;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class WeatherChangeListener implements Listener {

	private Main_2 pl;
	
	public WeatherChangeListener(Main_2 main) {
		pl=main;
	}
	
	@EventHandler
	public void on(WeatherChangeEvent e){
		if(pl.getConfig().getBoolean("Config.DisableWeatherChange")){
			e.setCancelled(true);
		}else{
			e.setCancelled(false);
		}
	}
	
}
