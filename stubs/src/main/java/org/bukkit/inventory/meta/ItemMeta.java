// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.inventory.meta;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta extends Cloneable {

	String getDisplayName();

	void setDisplayName(String name);

	int getEnchantLevel(Enchantment ench);

	boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

	ItemMeta clone();

}
