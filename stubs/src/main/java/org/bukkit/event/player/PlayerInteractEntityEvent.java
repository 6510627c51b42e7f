// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerInteractEntityEvent extends PlayerEvent implements Cancellable {

	private final Entity clickedEntity;

	private boolean cancel;

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}

	public PlayerInteractEntityEvent(Player who, Entity clickedEntity) {
		super(who);
		this.clickedEntity = clickedEntity;
	}

	public Entity getRightClicked() {
		return clickedEntity;
	}

}
