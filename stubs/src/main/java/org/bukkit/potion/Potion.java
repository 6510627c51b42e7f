// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.potion;

import org.bukkit.inventory.ItemStack;

import standin.StandInItems;

// An old-style potion description that SkyPvP applies to a potion item.
@Deprecated
public class Potion {

	private final PotionType type;

	/**
	 * Level ignored here; Bukkit keeps it.
	 */
	public Potion(PotionType type, int level) {
		this.type = type;
	}

	public void setHasExtendedDuration(boolean isExtended) {
	}

	public void setSplash(boolean isSplash) {
	}

	// Writes the potion's type into the item's potion meta.
	public void apply(ItemStack to) {
		StandInItems.PotionMetaImpl meta = (StandInItems.PotionMetaImpl) to.getItemMeta();
		meta.type = type;
		to.setItemMeta(meta);
	}

}
