// Stand-in for the Bukkit server API (1.12), not the real server: an example run of a plug-in jar in it.
package standin;

import java.io.File;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPluginLoader;

import standin.StandInEntities.PlayerImpl;

// Loads target/SkyPvP.jar like a server (data folder target/SkyPvP), with the worlds named on the command line,
// lets one player join and runs 20 ticks.
public class Example {

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(args.length > 0 ? args : new String[] { "SkyPvP" });
		JavaPluginLoader loader = new JavaPluginLoader(server);
		Plugin plugin = loader.loadPlugin(new File("target/SkyPvP.jar"));
		loader.enablePlugin(plugin);
		System.out.println("Enabled " + plugin.getDescription().getName() + ", data folder " + plugin.getDataFolder());
		PlayerImpl player = server.join("Steve");
		server.tick(20);
		System.out.println("Messages to " + player.getName() + ": " + player.messages);
		System.out.println("Location: " + player.getLocation());
		System.out.print("Scoreboard: " + player.getScoreboard());
		loader.disablePlugin(plugin);
	}

}
