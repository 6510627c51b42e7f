// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.potion;

public class PotionEffect {

	private final PotionEffectType type;

	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient) {
		this.type = type;
	}

	public PotionEffectType getType() {
		return type;
	}

}
