// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

// A click on a raw slot of a view: the top inventory's slots first, then the player's own.
public class InventoryClickEvent extends Event implements Cancellable {

	private final InventoryView view;
	private final InventoryType.SlotType slotType;
	private final int rawSlot;
	private boolean cancel;

	public InventoryClickEvent(InventoryView view, InventoryType.SlotType type, int slot, ClickType click,
			InventoryAction action) {
		this.view = view;
		this.slotType = type;
		this.rawSlot = slot;
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	public Inventory getInventory() {
		return view.getTopInventory();
	}

	public Inventory getClickedInventory() {
		if (rawSlot < 0)
			return null;
		return rawSlot < view.getTopInventory().getSize() ? view.getTopInventory() : view.getBottomInventory();
	}

	public ItemStack getCurrentItem() {
		return slotType == InventoryType.SlotType.OUTSIDE ? null : view.getItem(rawSlot);
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}

}
