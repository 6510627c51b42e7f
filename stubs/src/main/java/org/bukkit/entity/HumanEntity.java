// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity, InventoryHolder {

	String getName();

	PlayerInventory getInventory();

	GameMode getGameMode();

	void setGameMode(GameMode mode);

	InventoryView openInventory(Inventory inventory);

	InventoryView getOpenInventory();

	void closeInventory();

	boolean hasPermission(String name);

}
