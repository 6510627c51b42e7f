/*
 * Turns custom-named villagers into configurable shops and keeps every villager from taking
 * damage. When a player right-clicks a villager, its custom name is compared against seven shop
 * names read from VillagerTradesData.cfg. The matching branch reads a currency item ID and
 * per-offer prices, builds the goods, clears the villager's trades and adds the new list in a
 * fixed order. Trades are rebuilt from the current config on every click, so price edits take
 * effect on the next interaction. The plugin's own config, reached through pl, decides only
 * whether the Extras shop includes its first offer.
 */
package Listeners;

import Datas.VillagerTradesData;

import Main.Main_2;

import VillagerAPI.VillagerTrade;
import VillagerAPI.VillagerTradeAPI;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Bukkit listener with two handlers, one for damage and one for interaction; it keeps no state of
 * its own beyond the plugin reference, so one instance can serve all villagers.
 */
public class VillagerShopsListener implements Listener {
	
	/**
	 * Plugin instance handed in at construction; in the shown code it is used only to read the
	 * Config.EnableLuckyBlocks flag, which lives in the plugin's main config rather than in
	 * VillagerTradesData.cfg.
	 */
	private Main_2 pl;
	
	public VillagerShopsListener(Main_2 main) {
		this.pl = main;
	}

	/**
	 * Fires for every entity damage event; only the entity type is checked, so any villager, named
	 * shop or not, ignores all damage sources.
	 */
	@EventHandler
	public void onDMG(EntityDamageEvent e) {
		
		Entity en = e.getEntity();
		
		// instanceof is false for null and for every other entity type, so non-villagers pass
		// through with the event left as it was.
		if(en instanceof Villager) {
			
			// Cancelling the event keeps the villager's health unchanged, which keeps the shop
			// villagers alive.
			e.setCancelled(true);
			
		}
		
	}
	
	/**
	 * Rebuilds a shop villager's trade list each time a player right-clicks it; the deprecation
	 * suppression covers the numeric-ID ItemStack constructor and the damage-value potion
	 * constructor used below. Villagers whose name matches none of the seven shops keep whatever
	 * trades they already had.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onInteract(PlayerInteractEntityEvent e) {
		
		
		
		// The try block wraps the whole lookup, so a missing config name or another null reference
		// stops the rebuild and only prints a stack trace; the click itself is not cancelled.
		try {
			
			// Both the entity type and a non-null custom name are required; unnamed villagers are
			// skipped before any config is read, which also keeps the later getCustomName calls
			// from returning null.
			if(e.getRightClicked().getType() == EntityType.VILLAGER && e.getRightClicked().getCustomName() != null) {
			
				// The cast holds because the type check above already confirmed a villager.
				Villager v = (Villager) e.getRightClicked();
				
				// Each name is read fresh on every click and '&' is turned into the section sign,
				// so a configured "&aWeapons" becomes "§aWeapons", matching how Bukkit stores
				// colour-coded custom names. If any one of the seven paths is missing, getString
				// returns null and replace throws, so no shop works until all seven names exist.
				String name1 = VillagerTradesData.cfg.getString("Villagers.Weapons.Name").replace("&", "§");
				String name2 = VillagerTradesData.cfg.getString("Villagers.Bows.Name").replace("&", "§");
				String name3 = VillagerTradesData.cfg.getString("Villagers.IronArmor.Name").replace("&", "§");
				String name4 = VillagerTradesData.cfg.getString("Villagers.DiamondArmor.Name").replace("&", "§");
				String name5 = VillagerTradesData.cfg.getString("Villagers.Food.Name").replace("&", "§");
				String name6 = VillagerTradesData.cfg.getString("Villagers.Potions.Name").replace("&", "§");
				String name7 = VillagerTradesData.cfg.getString("Villagers.Extras.Name").replace("&", "§");
				// Names are compared case-insensitively and the branches are tried in order, so if
				// two configured names were equal apart from case, only the earlier shop would
				// ever be served.
				if(v.getCustomName().equalsIgnoreCase(name1)) {
					
					// Numeric item ID that every offer in this shop is paid with; a missing path
					// reads as 0 through getInt's default.
					int itemID = VillagerTradesData.cfg.getInt("Villagers.Weapons.NeededItemsID");
					// Prices are item counts of the currency item; a missing key gives 0, which
					// becomes a zero-sized stack. a1..a9 cover the iron sword and a10..a18 the
					// diamond sword, in the same order as is1..is18.
					int a1 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.IronSword.Sharpness 1");
					int a2 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.IronSword.Sharpness 2");
					int a3 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.IronSword.Sharpness 3");
					int a4 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.IronSword.Sharpness 4");
					int a5 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.IronSword.Sharpness 5");
					int a6 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.IronSword.Knockback 1");
					int a7 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.IronSword.Knockback 2");
					int a8 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.IronSword.Fireaspect 1");
					int a9 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.IronSword.Fireaspect 2");
					
					// The diamond-sword keys repeat the iron-sword key pattern one for one, so a10
					// pairs with is10 and so on down to a18 with is18.
					int a10 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Sharpness 1");
					int a11 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Sharpness 2");
					int a12 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Sharpness 3");
					int a13 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Sharpness 4");
					int a14 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Sharpness 5");
					int a15 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Knockback 1");
					int a16 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Knockback 2");
					int a17 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Fireaspect 1");
					int a18 = VillagerTradesData.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Fireaspect 2");
					
					// Each offer is a fresh single sword; the meta is fetched, changed and written
					// back, because changes to the fetched ItemMeta only reach the stack through
					// setItemMeta.
					ItemStack is1 = new ItemStack(Material.IRON_SWORD);
					ItemMeta im1 = is1.getItemMeta();
					// The true flag lets the level go past the enchantment's normal maximum; the
					// levels used in this handler stay within those limits anyway.
					im1.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
					is1.setItemMeta(im1);
					
					ItemStack is2 = new ItemStack(Material.IRON_SWORD);
					ItemMeta im2 = is2.getItemMeta();
					im2.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
					is2.setItemMeta(im2);
					
					ItemStack is3 = new ItemStack(Material.IRON_SWORD);
					ItemMeta im3 = is3.getItemMeta();
					im3.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
					is3.setItemMeta(im3);
					
					ItemStack is4 = new ItemStack(Material.IRON_SWORD);
					ItemMeta im4 = is4.getItemMeta();
					im4.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
					is4.setItemMeta(im4);
					
					ItemStack is5 = new ItemStack(Material.IRON_SWORD);
					ItemMeta im5 = is5.getItemMeta();
					im5.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
					is5.setItemMeta(im5);
					
					ItemStack is6 = new ItemStack(Material.IRON_SWORD);
					ItemMeta im6 = is6.getItemMeta();
					im6.addEnchant(Enchantment.KNOCKBACK, 1, true);
					is6.setItemMeta(im6);
					
					ItemStack is7 = new ItemStack(Material.IRON_SWORD);
					ItemMeta im7 = is7.getItemMeta();
					im7.addEnchant(Enchantment.KNOCKBACK, 2, true);
					is7.setItemMeta(im7);
					
					ItemStack is8 = new ItemStack(Material.IRON_SWORD);
					ItemMeta im8 = is8.getItemMeta();
					im8.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
					is8.setItemMeta(im8);
					
					ItemStack is9 = new ItemStack(Material.IRON_SWORD);
					ItemMeta im9 = is9.getItemMeta();
					im9.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
					is9.setItemMeta(im9);
					
					// Diamond-sword offers mirror the iron set: Sharpness 1 to 5, Knockback 1 to
					// 2, Fire Aspect 1 to 2.
					ItemStack is10 = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta im10 = is10.getItemMeta();
					im10.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
					is10.setItemMeta(im10);
					
					ItemStack is11 = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta im11 = is11.getItemMeta();
					im11.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
					is11.setItemMeta(im11);
					
					ItemStack is12 = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta im12 = is12.getItemMeta();
					im12.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
					is12.setItemMeta(im12);
					
					ItemStack is13 = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta im13 = is13.getItemMeta();
					im13.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
					is13.setItemMeta(im13);
					
					ItemStack is14 = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta im14 = is14.getItemMeta();
					im14.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
					is14.setItemMeta(im14);
					
					ItemStack is15 = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta im15 = is15.getItemMeta();
					im15.addEnchant(Enchantment.KNOCKBACK, 1, true);
					is15.setItemMeta(im15);
					
					ItemStack is16 = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta im16 = is16.getItemMeta();
					im16.addEnchant(Enchantment.KNOCKBACK, 2, true);
					is16.setItemMeta(im16);
					
					ItemStack is17 = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta im17 = is17.getItemMeta();
					im17.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
					is17.setItemMeta(im17);
					
					ItemStack is18 = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta im18 = is18.getItemMeta();
					im18.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
					is18.setItemMeta(im18);
					
					
					// Called before any addTrade so the list is rebuilt from the config on each
					// click rather than added on top of the previous one.
					VillagerTradeAPI.clearTrades(v);
					
					
					// Each trade pairs a cost stack of the currency item with one of the goods;
					// for example, with a price of 5 the cost is a stack of 5 of item itemID.
					VillagerTrade t1 = new VillagerTrade(getItemForOffer(itemID, a1), is1);
					VillagerTrade t2 = new VillagerTrade(getItemForOffer(itemID, a2), is2);
					VillagerTrade t3 = new VillagerTrade(getItemForOffer(itemID, a3), is3);
					VillagerTrade t4 = new VillagerTrade(getItemForOffer(itemID, a4), is4);
					VillagerTrade t5 = new VillagerTrade(getItemForOffer(itemID, a5), is5);
					VillagerTrade t6 = new VillagerTrade(getItemForOffer(itemID, a6), is6);
					VillagerTrade t7 = new VillagerTrade(getItemForOffer(itemID, a7), is7);
					VillagerTrade t8 = new VillagerTrade(getItemForOffer(itemID, a8), is8);
					VillagerTrade t9 = new VillagerTrade(getItemForOffer(itemID, a9), is9);	
					VillagerTrade t10 = new VillagerTrade(getItemForOffer(itemID, a10), is10);
					VillagerTrade t11 = new VillagerTrade(getItemForOffer(itemID, a11), is11);
					VillagerTrade t12 = new VillagerTrade(getItemForOffer(itemID, a12), is12);
					VillagerTrade t13 = new VillagerTrade(getItemForOffer(itemID, a13), is13);
					VillagerTrade t14 = new VillagerTrade(getItemForOffer(itemID, a14), is14);
					VillagerTrade t15 = new VillagerTrade(getItemForOffer(itemID, a15), is15);
					VillagerTrade t16 = new VillagerTrade(getItemForOffer(itemID, a16), is16);
					VillagerTrade t17 = new VillagerTrade(getItemForOffer(itemID, a17), is17);
					VillagerTrade t18 = new VillagerTrade(getItemForOffer(itemID, a18), is18);
					
					// The order of the addTrade calls sets the order offers appear in: all nine
					// iron swords first, then the nine diamond swords.
					VillagerTradeAPI.addTrade(v, t1);
					VillagerTradeAPI.addTrade(v, t2);
					VillagerTradeAPI.addTrade(v, t3);
					VillagerTradeAPI.addTrade(v, t4);
					VillagerTradeAPI.addTrade(v, t5);
					VillagerTradeAPI.addTrade(v, t6);
					VillagerTradeAPI.addTrade(v, t7);
					VillagerTradeAPI.addTrade(v, t8);
					VillagerTradeAPI.addTrade(v, t9);
					
					VillagerTradeAPI.addTrade(v, t10);
					VillagerTradeAPI.addTrade(v, t11);
					VillagerTradeAPI.addTrade(v, t12);
					VillagerTradeAPI.addTrade(v, t13);
					VillagerTradeAPI.addTrade(v, t14);
					VillagerTradeAPI.addTrade(v, t15);
					VillagerTradeAPI.addTrade(v, t16);
					VillagerTradeAPI.addTrade(v, t17);
					VillagerTradeAPI.addTrade(v, t18);
					
				}else if(v.getCustomName().equalsIgnoreCase(name2)) {
					
					// Bow shop: same steps as the weapons branch with nine bow offers, each priced
					// from its own key under Bows.Prices.Bows.
					int itemID = VillagerTradesData.cfg.getInt("Villagers.Bows.NeededItemsID");
					// a1..a5 are Power levels, a6..a7 Punch, a8 Flame and a9 Infinity, matching
					// is1..is9 one for one.
					int a1 = VillagerTradesData.cfg.getInt("Villagers.Bows.Prices.Bows.Power 1");
					int a2 = VillagerTradesData.cfg.getInt("Villagers.Bows.Prices.Bows.Power 2");
					int a3 = VillagerTradesData.cfg.getInt("Villagers.Bows.Prices.Bows.Power 3");
					int a4 = VillagerTradesData.cfg.getInt("Villagers.Bows.Prices.Bows.Power 4");
					int a5 = VillagerTradesData.cfg.getInt("Villagers.Bows.Prices.Bows.Power 5");
					int a6 = VillagerTradesData.cfg.getInt("Villagers.Bows.Prices.Bows.Punch 1");
					int a7 = VillagerTradesData.cfg.getInt("Villagers.Bows.Prices.Bows.Punch 2");
					int a8 = VillagerTradesData.cfg.getInt("Villagers.Bows.Prices.Bows.Flame 1");
					int a9 = VillagerTradesData.cfg.getInt("Villagers.Bows.Prices.Bows.Infinity");
					
					
					// Bows take the arrow enchantments: ARROW_DAMAGE for Power, ARROW_KNOCKBACK
					// for Punch and ARROW_FIRE for Flame.
					ItemStack is1 = new ItemStack(Material.BOW);
					ItemMeta im1 = is1.getItemMeta();
					im1.addEnchant(Enchantment.ARROW_DAMAGE, 1, true);
					is1.setItemMeta(im1);
					
					ItemStack is2 = new ItemStack(Material.BOW);
					ItemMeta im2 = is2.getItemMeta();
					im2.addEnchant(Enchantment.ARROW_DAMAGE, 2, true);
					is2.setItemMeta(im2);
					
					ItemStack is3 = new ItemStack(Material.BOW);
					ItemMeta im3 = is3.getItemMeta();
					im3.addEnchant(Enchantment.ARROW_DAMAGE, 3, true);
					is3.setItemMeta(im3);
					
					ItemStack is4 = new ItemStack(Material.BOW);
					ItemMeta im4 = is4.getItemMeta();
					im4.addEnchant(Enchantment.ARROW_DAMAGE, 4, true);
					is4.setItemMeta(im4);
					
					ItemStack is5 = new ItemStack(Material.BOW);
					ItemMeta im5 = is5.getItemMeta();
					im5.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
					is5.setItemMeta(im5);
					
					ItemStack is6 = new ItemStack(Material.BOW);
					ItemMeta im6 = is6.getItemMeta();
					im6.addEnchant(Enchantment.ARROW_KNOCKBACK, 1, true);
					is6.setItemMeta(im6);
					
					ItemStack is7 = new ItemStack(Material.BOW);
					ItemMeta im7 = is7.getItemMeta();
					im7.addEnchant(Enchantment.ARROW_KNOCKBACK, 2, true);
					is7.setItemMeta(im7);
					
					ItemStack is8 = new ItemStack(Material.BOW);
					ItemMeta im8 = is8.getItemMeta();
					im8.addEnchant(Enchantment.ARROW_FIRE, 1, true);
					is8.setItemMeta(im8);
					
					// Infinity is applied at level 1 only, like Flame; the last two offers are
					// single-level.
					ItemStack is9 = new ItemStack(Material.BOW);
					ItemMeta im9 = is9.getItemMeta();
					im9.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
					is9.setItemMeta(im9);
				
					
					// Cleared after the goods are built but before any trade is added, the same
					// order as in the other branches.
					VillagerTradeAPI.clearTrades(v);
					
					
					// Nine trades, each sharing the same currency ID with a different price.
					VillagerTrade t1 = new VillagerTrade(getItemForOffer(itemID, a1), is1);
					VillagerTrade t2 = new VillagerTrade(getItemForOffer(itemID, a2), is2);
					VillagerTrade t3 = new VillagerTrade(getItemForOffer(itemID, a3), is3);
					VillagerTrade t4 = new VillagerTrade(getItemForOffer(itemID, a4), is4);
					VillagerTrade t5 = new VillagerTrade(getItemForOffer(itemID, a5), is5);
					VillagerTrade t6 = new VillagerTrade(getItemForOffer(itemID, a6), is6);
					VillagerTrade t7 = new VillagerTrade(getItemForOffer(itemID, a7), is7);
					VillagerTrade t8 = new VillagerTrade(getItemForOffer(itemID, a8), is8);
					VillagerTrade t9 = new VillagerTrade(getItemForOffer(itemID, a9), is9);	
					
					// Added in Power, Punch, Flame, Infinity order.
					VillagerTradeAPI.addTrade(v, t1);
					VillagerTradeAPI.addTrade(v, t2);
					VillagerTradeAPI.addTrade(v, t3);
					VillagerTradeAPI.addTrade(v, t4);
					VillagerTradeAPI.addTrade(v, t5);
					VillagerTradeAPI.addTrade(v, t6);
					VillagerTradeAPI.addTrade(v, t7);
					VillagerTradeAPI.addTrade(v, t8);
					VillagerTradeAPI.addTrade(v, t9);
					
					
					
					
				}else if(v.getCustomName().equalsIgnoreCase(name3)) {
					
					// Iron armour shop: sixteen offers, four Protection levels for each of helmet,
					// chestplate, leggings and boots.
					int itemID = VillagerTradesData.cfg.getInt("Villagers.IronArmor.NeededItemsID");
					// Prices are grouped by piece: a1..a4 helmet, a5..a8 chestplate, a9..a12
					// leggings, a13..a16 boots, each group running Protection 1 to 4.
					int a1 = VillagerTradesData.cfg.getInt("Villagers.IronArmor.Prices.IronHelmet.Protection 1");
					int a2 = VillagerTradesData.cfg.getInt("Villagers.IronArmor.Prices.IronHelmet.Protection 2");
					int a3 = VillagerTradesData.cfg.getInt("Villagers.IronArmor.Prices.IronHelmet.Protection 3");
					int a4 = VillagerTradesData.cfg.getInt("Villagers.IronArmor.Prices.IronHelmet.Protection 4");
					int a5 = VillagerTradesData.cfg.getInt("Villagers.IronArmor.Prices.IronChestplate.Protection 1");
					int a6 = VillagerTradesData.cfg.getInt("Villagers.IronArmor.Prices.IronChestplate.Protection 2");
					int a7 = VillagerTradesData.cfg.getInt("Villagers.IronArmor.Prices.IronChestplate.Protection 3");
					int a8 = VillagerTradesData.cfg.getInt("Villagers.IronArmor.Prices.IronChestplate.Protection 4");
					int a9 = VillagerTradesData.cfg.getInt("Villagers.IronArmor.Prices.IronLeggings.Protection 1");
					int a10 = VillagerTradesData.cfg.getInt("Villagers.IronArmor.Prices.IronLeggings.Protection 2");
					int a11 = VillagerTradesData.cfg.getInt("Villagers.IronArmor.Prices.IronLeggings.Protection 3");
					int a12 = VillagerTradesData.cfg.getInt("Villagers.IronArmor.Prices.IronLeggings.Protection 4");
					int a13 = VillagerTradesData.cfg.getInt("Villagers.IronArmor.Prices.IronBoots.Protection 1");
					int a14 = VillagerTradesData.cfg.getInt("Villagers.IronArmor.Prices.IronBoots.Protection 2");
					int a15 = VillagerTradesData.cfg.getInt("Villagers.IronArmor.Prices.IronBoots.Protection 3");
					int a16 = VillagerTradesData.cfg.getInt("Villagers.IronArmor.Prices.IronBoots.Protection 4");
					
					// PROTECTION_ENVIRONMENTAL is Bukkit's constant for plain Protection; every
					// armour offer uses it.
					ItemStack is1 = new ItemStack(Material.IRON_HELMET);
					ItemMeta im1 = is1.getItemMeta();
					im1.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					is1.setItemMeta(im1); 
				
					ItemStack is2 = new ItemStack(Material.IRON_HELMET);
					ItemMeta im2 = is2.getItemMeta();
					im2.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
					is2.setItemMeta(im2); 
					
					ItemStack is3 = new ItemStack(Material.IRON_HELMET);
					ItemMeta im3 = is3.getItemMeta();
					im3.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
					is3.setItemMeta(im3); 
					
					ItemStack is4 = new ItemStack(Material.IRON_HELMET);
					ItemMeta im4 = is4.getItemMeta();
					im4.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
					is4.setItemMeta(im4); 
					
					// Chestplates take indices 5 to 8, so is5 carries Protection 1 again; the
					// level restarts for each piece.
					ItemStack is5 = new ItemStack(Material.IRON_CHESTPLATE);
					ItemMeta im5 = is5.getItemMeta();
					im5.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					is5.setItemMeta(im5); 
					
					ItemStack is6 = new ItemStack(Material.IRON_CHESTPLATE);
					ItemMeta im6 = is6.getItemMeta();
					im6.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
					is6.setItemMeta(im6); 
					
					ItemStack is7 = new ItemStack(Material.IRON_CHESTPLATE);
					ItemMeta im7 = is7.getItemMeta();
					im7.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
					is7.setItemMeta(im7); 
					
					ItemStack is8 = new ItemStack(Material.IRON_CHESTPLATE);
					ItemMeta im8 = is8.getItemMeta();
					im8.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
					is8.setItemMeta(im8); 
					
					ItemStack is9 = new ItemStack(Material.IRON_LEGGINGS);
					ItemMeta im9 = is9.getItemMeta();
					im9.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					is9.setItemMeta(im9); 
					
					ItemStack is10 = new ItemStack(Material.IRON_LEGGINGS);
					ItemMeta im10 = is10.getItemMeta();
					im10.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
					is10.setItemMeta(im10); 
					
					ItemStack is11 = new ItemStack(Material.IRON_LEGGINGS);
					ItemMeta im11 = is11.getItemMeta();
					im11.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
					is11.setItemMeta(im11); 
					
					ItemStack is12 = new ItemStack(Material.IRON_LEGGINGS);
					ItemMeta im12 = is12.getItemMeta();
					im12.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
					is12.setItemMeta(im12); 
					
					ItemStack is13 = new ItemStack(Material.IRON_BOOTS);
					ItemMeta im13 = is13.getItemMeta();
					im13.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					is13.setItemMeta(im13); 
					
					ItemStack is14 = new ItemStack(Material.IRON_BOOTS);
					ItemMeta im14 = is14.getItemMeta();
					im14.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
					is14.setItemMeta(im14); 
					
					ItemStack is15 = new ItemStack(Material.IRON_BOOTS);
					ItemMeta im15 = is15.getItemMeta();
					im15.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
					is15.setItemMeta(im15); 
					
					ItemStack is16 = new ItemStack(Material.IRON_BOOTS);
					ItemMeta im16 = is16.getItemMeta();
					im16.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
					is16.setItemMeta(im16); 
					
					// Clears the old list so only the sixteen armour offers remain.
					VillagerTradeAPI.clearTrades(v);
					
					
					// Trade tN uses price aN with item isN, so changing one price key changes
					// exactly one offer.
					VillagerTrade t1 = new VillagerTrade(getItemForOffer(itemID, a1), is1);
					VillagerTrade t2 = new VillagerTrade(getItemForOffer(itemID, a2), is2);
					VillagerTrade t3 = new VillagerTrade(getItemForOffer(itemID, a3), is3);
					VillagerTrade t4 = new VillagerTrade(getItemForOffer(itemID, a4), is4);
					VillagerTrade t5 = new VillagerTrade(getItemForOffer(itemID, a5), is5);
					VillagerTrade t6 = new VillagerTrade(getItemForOffer(itemID, a6), is6);
					VillagerTrade t7 = new VillagerTrade(getItemForOffer(itemID, a7), is7);
					VillagerTrade t8 = new VillagerTrade(getItemForOffer(itemID, a8), is8);
					VillagerTrade t9 = new VillagerTrade(getItemForOffer(itemID, a9), is9);	
					VillagerTrade t10 = new VillagerTrade(getItemForOffer(itemID, a10), is10);
					VillagerTrade t11 = new VillagerTrade(getItemForOffer(itemID, a11), is11);
					VillagerTrade t12 = new VillagerTrade(getItemForOffer(itemID, a12), is12);
					VillagerTrade t13 = new VillagerTrade(getItemForOffer(itemID, a13), is13);
					VillagerTrade t14 = new VillagerTrade(getItemForOffer(itemID, a14), is14);
					VillagerTrade t15 = new VillagerTrade(getItemForOffer(itemID, a15), is15);
					VillagerTrade t16 = new VillagerTrade(getItemForOffer(itemID, a16), is16);
					
					// Offer order follows helmet, chestplate, leggings, boots, each from lowest
					// level to highest.
					VillagerTradeAPI.addTrade(v, t1);
					VillagerTradeAPI.addTrade(v, t2);
					VillagerTradeAPI.addTrade(v, t3);
					VillagerTradeAPI.addTrade(v, t4);
					VillagerTradeAPI.addTrade(v, t5);
					VillagerTradeAPI.addTrade(v, t6);
					VillagerTradeAPI.addTrade(v, t7);
					VillagerTradeAPI.addTrade(v, t8);
					VillagerTradeAPI.addTrade(v, t9);
					VillagerTradeAPI.addTrade(v, t10);
					VillagerTradeAPI.addTrade(v, t11);
					VillagerTradeAPI.addTrade(v, t12);
					VillagerTradeAPI.addTrade(v, t13);
					VillagerTradeAPI.addTrade(v, t14);
					VillagerTradeAPI.addTrade(v, t15);
					VillagerTradeAPI.addTrade(v, t16);
					
				}else if(v.getCustomName().equalsIgnoreCase(name4)) {
					
					// Diamond armour shop: identical layout to the iron branch, with diamond
					// pieces and keys under DiamondArmor.Prices.
					int itemID = VillagerTradesData.cfg.getInt("Villagers.DiamondArmor.NeededItemsID");
					int a1 = VillagerTradesData.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondHelmet.Protection 1");
					int a2 = VillagerTradesData.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondHelmet.Protection 2");
					int a3 = VillagerTradesData.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondHelmet.Protection 3");
					int a4 = VillagerTradesData.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondHelmet.Protection 4");
					int a5 = VillagerTradesData.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondChestplate.Protection 1");
					int a6 = VillagerTradesData.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondChestplate.Protection 2");
					int a7 = VillagerTradesData.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondChestplate.Protection 3");
					int a8 = VillagerTradesData.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondChestplate.Protection 4");
					int a9 = VillagerTradesData.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondLeggings.Protection 1");
					int a10 = VillagerTradesData.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondLeggings.Protection 2");
					int a11 = VillagerTradesData.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondLeggings.Protection 3");
					int a12 = VillagerTradesData.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondLeggings.Protection 4");
					int a13 = VillagerTradesData.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondBoots.Protection 1");
					int a14 = VillagerTradesData.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondBoots.Protection 2");
					int a15 = VillagerTradesData.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondBoots.Protection 3");
					int a16 = VillagerTradesData.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondBoots.Protection 4");
					
					// Helmets hold indices 1 to 4, as in the iron branch; only the material
					// differs.
					ItemStack is1 = new ItemStack(Material.DIAMOND_HELMET);
					ItemMeta im1 = is1.getItemMeta();
					im1.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					is1.setItemMeta(im1); 
				
					ItemStack is2 = new ItemStack(Material.DIAMOND_HELMET);
					ItemMeta im2 = is2.getItemMeta();
					im2.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
					is2.setItemMeta(im2); 
					
					ItemStack is3 = new ItemStack(Material.DIAMOND_HELMET);
					ItemMeta im3 = is3.getItemMeta();
					im3.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
					is3.setItemMeta(im3); 
					
					ItemStack is4 = new ItemStack(Material.DIAMOND_HELMET);
					ItemMeta im4 = is4.getItemMeta();
					im4.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
					is4.setItemMeta(im4); 
					
					ItemStack is5 = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta im5 = is5.getItemMeta();
					im5.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					is5.setItemMeta(im5); 
					
					ItemStack is6 = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta im6 = is6.getItemMeta();
					im6.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
					is6.setItemMeta(im6); 
					
					ItemStack is7 = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta im7 = is7.getItemMeta();
					im7.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
					is7.setItemMeta(im7); 
					
					ItemStack is8 = new ItemStack(Material.DIAMOND_CHESTPLATE);
					ItemMeta im8 = is8.getItemMeta();
					im8.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
					is8.setItemMeta(im8); 
					
					ItemStack is9 = new ItemStack(Material.DIAMOND_LEGGINGS);
					ItemMeta im9 = is9.getItemMeta();
					im9.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					is9.setItemMeta(im9); 
					
					ItemStack is10 = new ItemStack(Material.DIAMOND_LEGGINGS);
					ItemMeta im10 = is10.getItemMeta();
					im10.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
					is10.setItemMeta(im10); 
					
					ItemStack is11 = new ItemStack(Material.DIAMOND_LEGGINGS);
					ItemMeta im11 = is11.getItemMeta();
					im11.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
					is11.setItemMeta(im11); 
					
					ItemStack is12 = new ItemStack(Material.DIAMOND_LEGGINGS);
					ItemMeta im12 = is12.getItemMeta();
					im12.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
					is12.setItemMeta(im12); 
					
					ItemStack is13 = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta im13 = is13.getItemMeta();
					im13.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
					is13.setItemMeta(im13); 
					
					ItemStack is14 = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta im14 = is14.getItemMeta();
					im14.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
					is14.setItemMeta(im14); 
					
					ItemStack is15 = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta im15 = is15.getItemMeta();
					im15.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
					is15.setItemMeta(im15); 
					
					ItemStack is16 = new ItemStack(Material.DIAMOND_BOOTS);
					ItemMeta im16 = is16.getItemMeta();
					im16.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
					is16.setItemMeta(im16); 
					
					// Cleared after the goods are built and before the trades are added.
					VillagerTradeAPI.clearTrades(v);
					
					
					// Each cost stack comes from the DiamondArmor currency ID, which can differ
					// from the iron shop's.
					VillagerTrade t1 = new VillagerTrade(getItemForOffer(itemID, a1), is1);
					VillagerTrade t2 = new VillagerTrade(getItemForOffer(itemID, a2), is2);
					VillagerTrade t3 = new VillagerTrade(getItemForOffer(itemID, a3), is3);
					VillagerTrade t4 = new VillagerTrade(getItemForOffer(itemID, a4), is4);
					VillagerTrade t5 = new VillagerTrade(getItemForOffer(itemID, a5), is5);
					VillagerTrade t6 = new VillagerTrade(getItemForOffer(itemID, a6), is6);
					VillagerTrade t7 = new VillagerTrade(getItemForOffer(itemID, a7), is7);
					VillagerTrade t8 = new VillagerTrade(getItemForOffer(itemID, a8), is8);
					VillagerTrade t9 = new VillagerTrade(getItemForOffer(itemID, a9), is9);	
					VillagerTrade t10 = new VillagerTrade(getItemForOffer(itemID, a10), is10);
					VillagerTrade t11 = new VillagerTrade(getItemForOffer(itemID, a11), is11);
					VillagerTrade t12 = new VillagerTrade(getItemForOffer(itemID, a12), is12);
					VillagerTrade t13 = new VillagerTrade(getItemForOffer(itemID, a13), is13);
					VillagerTrade t14 = new VillagerTrade(getItemForOffer(itemID, a14), is14);
					VillagerTrade t15 = new VillagerTrade(getItemForOffer(itemID, a15), is15);
					VillagerTrade t16 = new VillagerTrade(getItemForOffer(itemID, a16), is16);
					
					// Added in the same piece-then-level order as the iron armour shop.
					VillagerTradeAPI.addTrade(v, t1);
					VillagerTradeAPI.addTrade(v, t2);
					VillagerTradeAPI.addTrade(v, t3);
					VillagerTradeAPI.addTrade(v, t4);
					VillagerTradeAPI.addTrade(v, t5);
					VillagerTradeAPI.addTrade(v, t6);
					VillagerTradeAPI.addTrade(v, t7);
					VillagerTradeAPI.addTrade(v, t8);
					VillagerTradeAPI.addTrade(v, t9);
					VillagerTradeAPI.addTrade(v, t10);
					VillagerTradeAPI.addTrade(v, t11);
					VillagerTradeAPI.addTrade(v, t12);
					VillagerTradeAPI.addTrade(v, t13);
					VillagerTradeAPI.addTrade(v, t14);
					VillagerTradeAPI.addTrade(v, t15);
					VillagerTradeAPI.addTrade(v, t16);
					
				}else if(v.getCustomName().equalsIgnoreCase(name5)) {
					
					// Food shop: only the prices come from the config; the goods and their amounts
					// are fixed in code.
					int itemID = VillagerTradesData.cfg.getInt("Villagers.Food.NeededItemsID");
					// Each food has a single price key with no level suffix, so a1..a5 map
					// straight to the five trades below.
					int a1 = VillagerTradesData.cfg.getInt("Villagers.Food.Prices.CookedBeef");
					int a2 = VillagerTradesData.cfg.getInt("Villagers.Food.Prices.Apple");
					int a3 = VillagerTradesData.cfg.getInt("Villagers.Food.Prices.Bread");
					int a4 = VillagerTradesData.cfg.getInt("Villagers.Food.Prices.PumpkinPie");
					int a5 = VillagerTradesData.cfg.getInt("Villagers.Food.Prices.GoldenApple");
					
					// Here the clear comes before the goods are built, since the goods are created
					// inline in the trade constructors; the result is the same as in the other
					// branches.
					VillagerTradeAPI.clearTrades(v);

					// The Material overload builds the goods: 10 cooked beef, 15 apples, 10 bread
					// and 10 pumpkin pies; changing these amounts needs a code change, not a
					// config edit.
					VillagerTrade t1 = new VillagerTrade(getItemForOffer(itemID, a1), getItemForOffer(Material.COOKED_BEEF, 10));
					VillagerTrade t2 = new VillagerTrade(getItemForOffer(itemID, a2), getItemForOffer(Material.APPLE, 15));
					VillagerTrade t3 = new VillagerTrade(getItemForOffer(itemID, a3), getItemForOffer(Material.BREAD, 10));
					VillagerTrade t4 = new VillagerTrade(getItemForOffer(itemID, a4), getItemForOffer(Material.PUMPKIN_PIE, 10));
					// The golden apple is sold singly, so its price buys one item.
					VillagerTrade t5 = new VillagerTrade(getItemForOffer(itemID, a5), getItemForOffer(Material.GOLDEN_APPLE, 1));
					
					// Five food offers added in the order beef, apple, bread, pie, golden apple.
					VillagerTradeAPI.addTrade(v, t1);
					VillagerTradeAPI.addTrade(v, t2);
					VillagerTradeAPI.addTrade(v, t3);
					VillagerTradeAPI.addTrade(v, t4);
					VillagerTradeAPI.addTrade(v, t5);
					
				}else if(v.getCustomName().equalsIgnoreCase(name6)) {
					
					// Potion shop: six offers, each price read from its own key under
					// Potions.Prices.
					int itemID = VillagerTradesData.cfg.getInt("Villagers.Potions.NeededItemsID");
					int a1 = VillagerTradesData.cfg.getInt("Villagers.Potions.Prices.Fireresistance");
					int a2 = VillagerTradesData.cfg.getInt("Villagers.Potions.Prices.Swiftness");
					int a3 = VillagerTradesData.cfg.getInt("Villagers.Potions.Prices.JumpBoost");
					int a4 = VillagerTradesData.cfg.getInt("Villagers.Potions.Prices.Regeneration");
					int a5 = VillagerTradesData.cfg.getInt("Villagers.Potions.Prices.InstantHealth II");
					int a6 = VillagerTradesData.cfg.getInt("Villagers.Potions.Prices.Invisibility");
					
					// The short third argument is the legacy damage value that chooses the potion
					// variant; the stacks are declared out of index order, so the pairing with a
					// price comes from the is-number, not from the line a stack is declared on.
					ItemStack is4 = new ItemStack(Material.POTION, 1, (short) 8257);
					ItemStack is2 = new ItemStack(Material.POTION, 1, (short) 8258);
					ItemStack is1 = new ItemStack(Material.POTION, 1, (short) 8259);
					ItemStack is5 = new ItemStack(Material.POTION, 1, (short) 8229);
					ItemStack is3 = new ItemStack(Material.POTION, 1, (short) 8267);
					ItemStack is6 = new ItemStack(Material.POTION, 1, (short) 8270);
					
					// Cleared before the six potion trades are added.
					VillagerTradeAPI.clearTrades(v);

					// t1 takes a1, the Fireresistance price, with is1, and so on, so the key order
					// above fixes which potion each price applies to.
					VillagerTrade t1 = new VillagerTrade(getItemForOffer(itemID, a1), is1);
					VillagerTrade t2 = new VillagerTrade(getItemForOffer(itemID, a2), is2);
					VillagerTrade t3 = new VillagerTrade(getItemForOffer(itemID, a3), is3);
					VillagerTrade t4 = new VillagerTrade(getItemForOffer(itemID, a4), is4);
					VillagerTrade t5 = new VillagerTrade(getItemForOffer(itemID, a5), is5);
					VillagerTrade t6 = new VillagerTrade(getItemForOffer(itemID, a6), is6);
					
					// Offers appear in t1 to t6 order, which follows the key order above, not the
					// order the stacks were declared.
					VillagerTradeAPI.addTrade(v, t1);
					VillagerTradeAPI.addTrade(v, t2);
					VillagerTradeAPI.addTrade(v, t3);
					VillagerTradeAPI.addTrade(v, t4);
					VillagerTradeAPI.addTrade(v, t5);
					VillagerTradeAPI.addTrade(v, t6);
					
					
				}else if(v.getCustomName().equalsIgnoreCase(name7)) {
					
					// Extras shop: five possible offers, the first of which depends on a flag in
					// the plugin's main config.
					int itemID = VillagerTradesData.cfg.getInt("Villagers.Extras.NeededItemsID");
					// Indexing starts at a0 here, so price aN pairs with stack isN but with trade
					// t(N+1); for example the LuckyBlock price a0 ends up in t1.
					int a0 = VillagerTradesData.cfg.getInt("Villagers.Extras.Prices.LuckyBlock");
					int a1 = VillagerTradesData.cfg.getInt("Villagers.Extras.Prices.XPBottles");
					int a2 = VillagerTradesData.cfg.getInt("Villagers.Extras.Prices.Enderpearls");
					int a3 = VillagerTradesData.cfg.getInt("Villagers.Extras.Prices.Wood");
					int a4 = VillagerTradesData.cfg.getInt("Villagers.Extras.Prices.FishingRod");
					
					// The lucky block offer is a sponge that carries only a custom display name.
					ItemStack is0 = new ItemStack(Material.SPONGE);
					ItemMeta im0 = is0.getItemMeta();
					// The display name is written with the section sign already in place, so no
					// '&' replacement is needed.
					im0.setDisplayName("§eLucky Block");
					is0.setItemMeta(im0);
					
					
					// Fixed bundle sizes: 16 experience bottles, 2 ender pearls, 8 wood and 1
					// fishing rod per purchase; only the prices are configurable.
					ItemStack is1 = new ItemStack(Material.EXP_BOTTLE, 16);
					ItemStack is2 = new ItemStack(Material.ENDER_PEARL, 2);
					ItemStack is3 = new ItemStack(Material.WOOD, 8);
					ItemStack is4 = new ItemStack(Material.FISHING_ROD, 1);
					
					// Cleared before the trades are built, as in the food and potion branches.
					VillagerTradeAPI.clearTrades(v);

					// t1 is always built even when lucky blocks are off; it is simply not added in
					// that case.
					VillagerTrade t1 = new VillagerTrade(getItemForOffer(itemID, a0), is0);
					VillagerTrade t2 = new VillagerTrade(getItemForOffer(itemID, a1), is1);
					VillagerTrade t3 = new VillagerTrade(getItemForOffer(itemID, a2), is2);
					VillagerTrade t4 = new VillagerTrade(getItemForOffer(itemID, a3), is3);
					VillagerTrade t5 = new VillagerTrade(getItemForOffer(itemID, a4), is4);
					
					// When the flag is true all five offers are added with the lucky block first;
					// when false, or when the key is missing (getBoolean then returns false), the
					// shop has four offers.
					if(pl.getConfig().getBoolean("Config.EnableLuckyBlocks")) {
					
					VillagerTradeAPI.addTrade(v, t1);
					VillagerTradeAPI.addTrade(v, t2);
					VillagerTradeAPI.addTrade(v, t3);
					VillagerTradeAPI.addTrade(v, t4);
					VillagerTradeAPI.addTrade(v, t5);
					
					}else {
						
						// Without lucky blocks the list starts at experience bottles and keeps the
						// same relative order.
						VillagerTradeAPI.addTrade(v, t2);
						VillagerTradeAPI.addTrade(v, t3);
						VillagerTradeAPI.addTrade(v, t4);
						VillagerTradeAPI.addTrade(v, t5);
						
					}
					
				}
			}
			
		}catch(NullPointerException n) {
			
			// A null anywhere in the lookup, most likely a missing name key in the config, lands
			// here; the stack trace goes to the console and the villager keeps whatever trades
			// were there before, unless the throw came after clearTrades.
			n.printStackTrace();
			
		}catch(ClassCastException m) {
			
			// Logs any cast failure the same way as a null; the type check before the cast makes
			// this path unlikely for the cast shown.
			m.printStackTrace();
			
		}
		
	}
	
	/**
	 * Builds the cost stack from a numeric item ID and count through the deprecated ID
	 * constructor; an ID of 0 or a count of 0 both come straight from getInt's default on a
	 * missing key.
	 */
	private ItemStack getItemForOffer(int ID, int amount) {
		
		return new ItemStack(ID, amount);
		
	}
	
	/**
	 * Overload for goods named by Material; used only by the food shop, where the amounts are
	 * fixed in the calls.
	 */
	private ItemStack getItemForOffer(Material mat, int amount) {
		
		return new ItemStack(mat, amount);
		
	}
	
}
