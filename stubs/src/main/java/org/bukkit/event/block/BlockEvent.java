// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public abstract class BlockEvent extends Event {

	protected Block block;

	public BlockEvent(Block block) {
		this.block = block;
	}

	public final Block getBlock() {
		return block;
	}

}
