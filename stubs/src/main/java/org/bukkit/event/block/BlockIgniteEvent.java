// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class BlockIgniteEvent extends BlockEvent implements Cancellable {

	private boolean cancel;

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}

	public BlockIgniteEvent(Block theBlock, IgniteCause cause, Entity ignitingEntity) {
		super(theBlock);
	}

	public enum IgniteCause {
		FLINT_AND_STEEL, SPREAD
	}

}
