/*
 * Handles clicks in two custom inventories. In the configured item-frame inventory, clicks on
 * stained glass panes are cancelled. In the kits menu, the clicked item's display name is used as
 * a kit key; the player's permission for that kit is checked in KitsData, and on success the
 * inventory and armour are replaced with the kit's items. Any NullPointerException, such as from a
 * click outside every inventory, ends handling silently.
 */
package Listeners;

import Datas.KitsData;
import Datas.KitsMenuData;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class ClickInvListener implements Listener{

	private Main_2 pl;
	public ClickInvListener (Main_2 main){
		this.pl = main;
	}
	
	@EventHandler
	public void on(InventoryClickEvent e) {
		
		String invName = pl.getConfig().getString("Messages.ItemFrameTitle").replace("&", "§");
		
		Player p = (Player) e.getWhoClicked();
		
		String MenuName = KitsMenuData.cfg.getString("AllKits.Inventory.Name").replace("&", "§");
		try {
			
		if(e.getInventory().getName().equalsIgnoreCase(invName)) {
			
			if(e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE) {
				
				e.setCancelled(true);
				
			}
			
		}
		
		if(e.getClickedInventory().getName().equalsIgnoreCase(MenuName)) {
			
			e.setCancelled(true);
			
			// Colour codes are stripped, so a menu item named '§aPvP' looks up the kit key 'PvP'.
			String kit = e.getCurrentItem().getItemMeta().getDisplayName().replaceAll("§((?i)[0-9a-fk-or])", "");
			
			if(p.hasPermission(KitsData.cfg.getString("AllKits." + kit + ".Permissions"))) {
				
				for(String all : KitsData.cfg.getStringList("AllKits." + kit + ".Items")) {
					
					int ID = 0;
					int subID = 0;
					int amount = 0;
					
					// Entries read 'ID:subID, amount' or 'ID, amount'. For example, '35:4, 16'
					// gives ID 35, subID 4 and amount 16, while '35, 16' leaves subID at 0.
					if(all.contains(":")) {
					
						String[] array = all.split(":");
						ID = Integer.valueOf(array[0]);
						subID = Integer.valueOf(array[1].split(", ")[0]);
					
					} else
						ID = Integer.valueOf(all.split(", ")[0]);
					
					amount = Integer.valueOf(all.split(", ")[1]);
					
					final ItemStack Item = new ItemStack(ID, amount, (short) subID);

					// The clear runs once per entry, but every clear finishes inside this loop
					// before any two-tick delayed add runs, so each kit item ends up in the
					// inventory.
					p.getInventory().clear();
					p.getInventory().setHelmet(null);
					p.getInventory().setChestplate(null);
					p.getInventory().setLeggings(null);
					p.getInventory().setBoots(null);
					
					Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
						@Override
						public void run() {
							
							p.getInventory().addItem(Item);
							
						}
					}, 2);
					
				}
				
			} else {
				
				String noPerm = pl.getConfig().getString("Messages.NoPermissions").replace("&", "§");
				
				p.sendMessage(noPerm);
				
				p.closeInventory();
				
			}
			
			p.closeInventory();
			
		}
		
		} catch (NullPointerException em) {}
		
	}
	
}
