/*
 * Before each test a new StandInServer is made, Main_2 is loaded from a fresh temporary data
 * folder and enabled, and one tick runs; after the test the plug-in is disabled. Helpers place
 * players in the arena with their messages cleared, fire events and return them so their cancelled
 * state can be read, set blocks, change config values and read the sidebar with its title first.
 */
package Listeners;

import Main.Main_2;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import standin.StandInEntities.PlayerImpl;
import standin.StandInServer;

// SkyPvP loaded from its plugin.yml and enabled as a server does, with a main world Lobby and the arena SkyPvP.
public abstract class PluginHarness {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected StandInServer server;
	protected JavaPluginLoader loader;
	protected Main_2 plugin;
	protected World arena;

	@Before
	public void start() throws Exception {
		server = new StandInServer("Lobby", "SkyPvP");
		arena = Bukkit.getWorld("SkyPvP");
		loader = new JavaPluginLoader(server);
		plugin = (Main_2) loader.loadPlugin(getClass().getClassLoader(), folder.getRoot());
		// Must run before enablePlugin, because a setting changed after it would miss what the
		// plug-in reads on start.
		beforeEnable();
		loader.enablePlugin(plugin);
		// Lets any task the plug-in scheduled for the first tick run before the test begins.
		server.tick(1);
	}

	// Settings read when the plug-in starts.
	protected void beforeEnable() {
	}

	@After
	public void stop() {
		loader.disablePlugin(plugin);
	}

	protected void set(String path, Object value) {
		// Changes only the loaded config, not config.yml, and the plug-in sees the value from its
		// next read.
		plugin.getConfig().set(path, value);
	}

	protected <T extends Event> T call(T event) {
		server.callEvent(event);
		return event;
	}

	protected PlayerImpl inArena(String name) {
		PlayerImpl p = server.join(name);
		p.teleport(arena.getSpawnLocation());
		// Drops the lines from joining so that a test sees only what follows.
		p.messages.clear();
		return p;
	}

	protected Block block(World world, Material type) {
		// Every block comes from the fixed spot 3, 70, 3 of the given world.
		Block b = world.getBlockAt(new Location(world, 3, 70, 3));
		b.setType(type);
		return b;
	}

	// One of the four spawns that SpawnLocations.yml ships.
	protected boolean atSpawn(Player p) {
		Location l = p.getLocation();
		// The four spawns sit at ±10.5 on x and z at height 80, so comparing absolute values
		// matches any of them.
		return l.getWorld() == arena && Math.abs(l.getX()) == 10.5 && l.getY() == 80 && Math.abs(l.getZ()) == 10.5;
	}

	protected static List<String> sidebar(Player p) {
		List<String> lines = new ArrayList<>(p.getScoreboard().getEntries());
		// The objective's title is put first, ahead of the entries in the order the scoreboard
		// returns them.
		lines.add(0, p.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getDisplayName());
		return lines;
	}

}
