// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {

	public abstract Inventory getTopInventory();

	public abstract Inventory getBottomInventory();

	public abstract HumanEntity getPlayer();

	public ItemStack getItem(int slot) {
		int top = getTopInventory().getSize();
		return slot < top ? getTopInventory().getItem(slot) : getBottomInventory().getItem(slot - top);
	}

}
