/*
 * Turns filled item frames in the configured world into read-only displays. Right-clicking a
 * filled frame opens a nine-slot view showing its item, optionally limited by a per-player
 * cooldown. Damage to any frame from players, arrows, fish hooks, snowballs or eggs is blocked
 * unless a creative player holds the build permission.
 */
package Listeners;

import Main.Main_2;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FishHook;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FreeItemFrames implements Listener{

	private Main_2 pl;
	public FreeItemFrames (Main_2 main){
		this.pl = main;
	}
	
	/**
	 * Names of players on cooldown; an entry is added on opening and removed by a delayed task.
	 */
	ArrayList<String> used = new ArrayList<String>();
	
	@EventHandler
	public void on(PlayerInteractEntityEvent e) {
		
		// Read in seconds and multiplied by 20 ticks below, so 5 gives a 100-tick delay.
		final int Time = pl.getConfig().getInt("Config.ItemFrameCooldown");
		
		String ItemFrameCooldown = pl.getConfig().getString("Messages.ItemFrameCooldown").replace("&", "§");
		
		String world = pl.getConfig().getString("Config.EnabledWorld");
		
		Entity en = e.getRightClicked();
		final Player p = e.getPlayer();
		
		if(en instanceof ItemFrame && p.getWorld().getName().equalsIgnoreCase(world)) {
			
			ItemFrame itfr = (ItemFrame) en;
			
			// Empty frames return before cancelling, so the normal interaction still happens.
			if(itfr.getItem().getType() == Material.AIR || itfr.getItem().getType() == null) {
				
				return;
				
			}
			
			// Cancelling keeps the player from rotating or removing the framed item.
			e.setCancelled(true);
			
			if(pl.getConfig().getBoolean("Config.UseItemFrameCooldown")) {
				
				if(!used.contains(p.getName())) {
					
					used.add(p.getName());
					
					openInventory(p, itfr.getItem(), 10);
					
					Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
						
						@Override
						@EventHandler
						public void run() {
							used.remove(p.getName());
						}
					}, Time * 20);
					
				} else {
					
					p.sendMessage(ItemFrameCooldown);
					
				}
				
			} else {
				
				openInventory(p, itfr.getItem(), 10);
				
			}
			
		}
		
	}
	
	/**
	 * Runs in every world; damagers other than those listed are left alone.
	 */
	@EventHandler
	public void on(EntityDamageByEntityEvent e) {
		
		Entity en = e.getEntity();
		Entity damager = e.getDamager();
		
		if(en instanceof ItemFrame) {
			
			if(damager instanceof Player){
				
				Player p = (Player) e.getDamager();
				
				e.setCancelled(true);
			
				// Cancellation is undone only when both the permission and creative mode hold.
				if(p.hasPermission("SkyPvP.Build") && p.getGameMode() == GameMode.CREATIVE) {
					
					e.setCancelled(false);
					
				}
				
			} else if(damager instanceof Arrow) {
				
				e.setCancelled(true);
				
			} else if(damager instanceof FishHook) {
				
				e.setCancelled(true);
				
			} else if(damager instanceof Snowball) {
				
				e.setCancelled(true);
				
			} else if(damager instanceof Egg) {
				
				e.setCancelled(true);
				
			}
			
		}
		
	}
	
	@SuppressWarnings("deprecation")
	private void openInventory(Player p, ItemStack item, int anzahl) {
		
		String invName = pl.getConfig().getString("Messages.ItemFrameTitle").replace("&", "§");
		
		// A null holder with nine slots gives one row whose title comes from the config.
		final Inventory inv = Bukkit.createInventory(null, 9, invName);
		
		for(int i = 0; i != 9; i++) {
			// Each slot is first filled with a stained glass pane of data value 15.
			ItemStack is = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
			ItemMeta im = is.getItemMeta();
			is.setItemMeta(im);
			inv.setItem(i, is);
		}
		
		// Stackable items are shown with an amount of 10, while items with a stack size of 1 keep
		// their own amount.
		if(item.getMaxStackSize() > 1) {
			
			item.setAmount(anzahl);
			
		}
		
		// Slot 4 is the middle of the nine-slot row.
		inv.setItem(4, item);
		
		p.openInventory(inv);
		
	}
	
}
