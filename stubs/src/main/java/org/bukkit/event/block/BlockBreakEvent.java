// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class BlockBreakEvent extends BlockEvent implements Cancellable {

	private final Player player;

	private boolean cancel;

	private boolean dropItems = true;

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}

	public BlockBreakEvent(Block theBlock, Player player) {
		super(theBlock);
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public void setDropItems(boolean dropItems) {
		this.dropItems = dropItems;
	}

	public boolean isDropItems() {
		return dropItems;
	}

}
