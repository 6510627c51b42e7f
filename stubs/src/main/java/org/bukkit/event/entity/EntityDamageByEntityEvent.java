// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {

	private final Entity damager;

	@Deprecated
	public EntityDamageByEntityEvent(Entity damager, Entity damagee, DamageCause cause, double damage) {
		super(damagee, cause, damage);
		this.damager = damager;
	}

	public Entity getDamager() {
		return damager;
	}

}
