/*
 * Checks start-up and the timed item clear. On enable the plug-in writes its seven default files
 * into its data folder, and after a restart an edited KitsMenu.yml is read as edited rather than
 * written over. After 300 seconds, dropped items are removed from the arena only, with a line to
 * its players and to the console.
 */
package Listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Datas.KitsMenuData;

import Main.Main_2;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

import standin.StandInEntities.PlayerImpl;

public class StartTest extends PluginHarness {

	@Test
	public void startWritesTheDefaultFilesAndKeepsAnAdminsEdits() throws Exception {
		File folder = plugin.getDataFolder();
		for (String name : new String[] { "config.yml", "Kits.yml", "KitsMenu.yml", "DefaultKit.yml", "SpawnLocations.yml",
				"Stats.yml", "VillagerTrades.yml" })
			assertTrue(name, new File(folder, name).isFile());
		assertEquals("&8Kits", KitsMenuData.cfg.getString("AllKits.Inventory.Name"));

		// The plug-in is stopped first, then the file is edited and the plug-in is loaded again.
		loader.disablePlugin(plugin);
		YamlConfiguration menu = YamlConfiguration.loadConfiguration(new File(folder, "KitsMenu.yml"));
		menu.set("AllKits.Inventory.Name", "&6Choose");
		menu.save(new File(folder, "KitsMenu.yml"));
		// loadPlugin takes the folder that holds the data folder, as start did with the temporary
		// root, so the restarted plug-in reads the same files.
		plugin = (Main_2) loader.loadPlugin(getClass().getClassLoader(), folder.getParentFile());
		loader.enablePlugin(plugin);

		assertEquals("&6Choose", KitsMenuData.cfg.getString("AllKits.Inventory.Name"));
		// config.yml still holds its default EnabledWorld line after the restart.
		assertTrue(new String(Files.readAllBytes(new File(folder, "config.yml").toPath())).contains("EnabledWorld: SkyPvP"));
	}

	@Test
	public void clearLagRemovesTheArenasDroppedItemsAndTellsItsPlayers() {
		PlayerImpl p = inArena("Alex");
		PlayerImpl lobby = server.join("Sam");
		arena.dropItemNaturally(new Location(arena, 1, 65, 1), new ItemStack(Material.DIAMOND));
		World lobbyWorld = server.getWorld("Lobby");
		lobbyWorld.dropItemNaturally(new Location(lobbyWorld, 1, 65, 1), new ItemStack(Material.DIAMOND));

		// 300 seconds at 20 ticks a second, less one tick, and still no line has been sent.
		server.tick(300 * 20 - 1);
		assertTrue(p.messages.isEmpty());
		server.tick(1);

		String msg = "§8[§bSkyPvP§8] §7Dropped items were cleared";
		assertEquals(msg, p.messages.get(0));
		assertTrue(server.consoleLines.contains(msg));
		assertFalse(lobby.messages.contains(msg));
		assertTrue(arena.getEntities().stream().noneMatch(en -> en.getType() == EntityType.DROPPED_ITEM));
		// The lobby's dropped item remains, so only the arena is cleared.
		assertEquals(1, lobbyWorld.getEntities().stream().filter(en -> en.getType() == EntityType.DROPPED_ITEM).count());
	}

}
