// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityDamageEvent extends EntityEvent implements Cancellable {

	private final DamageCause cause;

	private boolean cancel;

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}

	@Deprecated
	public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) {
		super(damagee);
		this.cause = cause;
	}

	public DamageCause getCause() {
		return cause;
	}

	public enum DamageCause {
		ENTITY_ATTACK, VOID
	}

}
