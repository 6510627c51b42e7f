// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST(27, "Chest"), ANVIL(3, "Repairing"), PLAYER(36, "Player"), CRAFTING(5, "Crafting");

	private final int size;
	private final String title;

	private InventoryType(int defaultSize, String defaultTitle) {
		this.size = defaultSize;
		this.title = defaultTitle;
	}

	public int getDefaultSize() {
		return size;
	}

	public String getDefaultTitle() {
		return title;
	}

	public enum SlotType {
		CONTAINER, OUTSIDE
	}

}
