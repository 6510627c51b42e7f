// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.enchantments;

public abstract class Enchantment {

	public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment(0) {};
	public static final Enchantment PROTECTION_FALL = new Enchantment(2) {};
	public static final Enchantment PROTECTION_PROJECTILE = new Enchantment(4) {};
	public static final Enchantment THORNS = new Enchantment(7) {};
	public static final Enchantment DAMAGE_ALL = new Enchantment(16) {};
	public static final Enchantment KNOCKBACK = new Enchantment(19) {};
	public static final Enchantment FIRE_ASPECT = new Enchantment(20) {};
	public static final Enchantment LOOT_BONUS_MOBS = new Enchantment(21) {};
	public static final Enchantment DURABILITY = new Enchantment(34) {};
	public static final Enchantment ARROW_DAMAGE = new Enchantment(48) {};
	public static final Enchantment ARROW_KNOCKBACK = new Enchantment(49) {};
	public static final Enchantment ARROW_FIRE = new Enchantment(50) {};
	public static final Enchantment ARROW_INFINITE = new Enchantment(51) {};
	public static final Enchantment LURE = new Enchantment(62) {};

	/**
	 * Drops the id, where Bukkit's Enchantment keeps it for getId.
	 */
	protected Enchantment(int id) {
	}

}
