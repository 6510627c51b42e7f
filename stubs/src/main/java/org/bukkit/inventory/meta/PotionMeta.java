// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.inventory.meta;

public interface PotionMeta extends ItemMeta {

	PotionMeta clone();

}
