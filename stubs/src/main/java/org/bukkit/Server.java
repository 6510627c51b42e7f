// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Bukkit's own Server extends PluginMessageRecipient; this stub extends nothing.
 */
public interface Server {

	World getWorld(String name);

	List<World> getWorlds();

	Collection<? extends Player> getOnlinePlayers();

	int getMaxPlayers();

	int broadcastMessage(String message);

	BukkitScheduler getScheduler();

	PluginManager getPluginManager();

	ScoreboardManager getScoreboardManager();

	ConsoleCommandSender getConsoleSender();

	Inventory createInventory(InventoryHolder owner, int size, String title);

	Inventory createInventory(InventoryHolder owner, InventoryType type);

}
