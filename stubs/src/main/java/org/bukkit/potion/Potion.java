// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.potion;

// An old-style potion description: SkyPvP builds one and never applies it to an item.
@Deprecated
public class Potion {

	public Potion(PotionType type, int level) {
	}

	public void setHasExtendedDuration(boolean isExtended) {
	}

	public void setSplash(boolean isSplash) {
	}

}
