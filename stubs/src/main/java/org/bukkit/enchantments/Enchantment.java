// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.enchantments;

public abstract class Enchantment {

	public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment(0, "PROTECTION_ENVIRONMENTAL") {};
	public static final Enchantment PROTECTION_FALL = new Enchantment(2, "PROTECTION_FALL") {};
	public static final Enchantment PROTECTION_PROJECTILE = new Enchantment(4, "PROTECTION_PROJECTILE") {};
	public static final Enchantment THORNS = new Enchantment(7, "THORNS") {};
	public static final Enchantment DAMAGE_ALL = new Enchantment(16, "DAMAGE_ALL") {};
	public static final Enchantment KNOCKBACK = new Enchantment(19, "KNOCKBACK") {};
	public static final Enchantment FIRE_ASPECT = new Enchantment(20, "FIRE_ASPECT") {};
	public static final Enchantment LOOT_BONUS_MOBS = new Enchantment(21, "LOOT_BONUS_MOBS") {};
	public static final Enchantment DURABILITY = new Enchantment(34, "DURABILITY") {};
	public static final Enchantment ARROW_DAMAGE = new Enchantment(48, "ARROW_DAMAGE") {};
	public static final Enchantment ARROW_KNOCKBACK = new Enchantment(49, "ARROW_KNOCKBACK") {};
	public static final Enchantment ARROW_FIRE = new Enchantment(50, "ARROW_FIRE") {};
	public static final Enchantment ARROW_INFINITE = new Enchantment(51, "ARROW_INFINITE") {};
	public static final Enchantment LURE = new Enchantment(62, "LURE") {};

	private final String name;

	protected Enchantment(int id, String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}

}
