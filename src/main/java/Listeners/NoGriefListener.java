/*
 * Cancels fire spread, ignition and explosion block damage in every world. Each is controlled by
 * its own config switch, and the switch is read each time an event fires.
 */
package Listeners;

import Main.Main_2;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.entity.EntityExplodeEvent;

public class NoGriefListener implements Listener {

	private Main_2 pl;

	public NoGriefListener(Main_2 main) {
		this.pl = main;
	}

	@EventHandler(ignoreCancelled = true)
	public void on(BlockBurnEvent e) {

		// ignoreCancelled means this handler only sees events that are not yet cancelled, so the
		// else branch just leaves a live event as it is.
		if (pl.getConfig().getBoolean("Config.DisableBlockBurning"))
			e.setCancelled(true);
		else
			e.setCancelled(false);

	}

	@EventHandler(ignoreCancelled = true)
	public void onFire(BlockIgniteEvent e) {

		if (pl.getConfig().getBoolean("Config.DisableBlockBurning"))
			e.setCancelled(true);
		else
			e.setCancelled(false);

	}

	@EventHandler
	public void onExplode(EntityExplodeEvent e) {

		// Emptying the block list keeps the blast and its entity damage but destroys no blocks.
		if (pl.getConfig().getBoolean("Config.DisableBlockDamageOnExplode"))
			e.blockList().clear();

	}

}
