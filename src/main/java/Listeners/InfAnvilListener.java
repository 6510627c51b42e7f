/*
 * Replaces right-clicks on anvil blocks in the configured world with a fresh anvil inventory, so
 * the placed block's own anvil behaviour is skipped.
 */
package Listeners;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

public class InfAnvilListener implements Listener{
	
	private Main_2 pl;
	public InfAnvilListener(Main_2 main){
		this.pl = main;
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		
		String world = pl.getConfig().getString("Config.EnabledWorld");
		
		Block b = e.getClickedBlock();
		Player p = e.getPlayer();
		// Created for every interact event, before any world, action or block check.
		Inventory anvil = Bukkit.createInventory(p, InventoryType.ANVIL);
		
		if(p.getLocation().getWorld().getName().equalsIgnoreCase(world)) {
			
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				
				// The RIGHT_CLICK_BLOCK check above ensures a clicked block is present here.
				if(b.getType() == Material.ANVIL) {
					
					e.setCancelled(true);
					
					p.openInventory(anvil);
					
				}
				
			}
			
		}
		
	}
	
}
