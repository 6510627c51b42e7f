// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends PlayerEvent implements Cancellable {

	private final Action action;
	private final Block blockClicked;

	private boolean cancel;

	public boolean isCancelled() {
		return cancel;
	}

	/**
	 * Only stores a flag; Bukkit denies use of the clicked block and held item.
	 */
	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}

	public PlayerInteractEvent(Player who, Action action, ItemStack item, Block clickedBlock, BlockFace clickedFace) {
		super(who);
		this.action = action;
		this.blockClicked = clickedBlock;
	}

	public Action getAction() {
		return action;
	}

	public Block getClickedBlock() {
		return blockClicked;
	}

}
