// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface LivingEntity extends Entity {

	double getHealth();

	void setHealth(double health);

	@Deprecated
	void setMaxHealth(double health);

	void damage(double amount, Entity source);

	Player getKiller();

	boolean addPotionEffect(PotionEffect effect);

	boolean hasPotionEffect(PotionEffectType type);

	EntityEquipment getEquipment();

}
