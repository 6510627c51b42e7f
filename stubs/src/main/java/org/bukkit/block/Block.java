// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.block;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public interface Block {

	Material getType();

	void setType(Material type);

	@Deprecated
	byte getData();

	@Deprecated
	void setData(byte data);

	World getWorld();

	Location getLocation();

	Collection<ItemStack> getDrops();

	BlockState getState();

}
