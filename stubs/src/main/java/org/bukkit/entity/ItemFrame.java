// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface ItemFrame extends Entity {

	ItemStack getItem();

	void setItem(ItemStack item);

}
