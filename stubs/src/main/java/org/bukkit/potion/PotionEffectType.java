// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.potion;

public abstract class PotionEffectType {

	public static final PotionEffectType SPEED = new PotionEffectType(1) {};
	public static final PotionEffectType REGENERATION = new PotionEffectType(10) {};

	protected PotionEffectType(int id) {
	}

}
