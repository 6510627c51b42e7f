// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface World {

	String getName();

	List<Player> getPlayers();

	List<Entity> getEntities();

	Block getBlockAt(Location location);

	Entity spawnEntity(Location location, EntityType type);

	Item dropItemNaturally(Location location, ItemStack item);

	Location getSpawnLocation();

}
