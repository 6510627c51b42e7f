/*
 * Enforces build and chest rules for one configured world and runs lucky-block sponges there. Each
 * handler reads the plugin config fresh on every event and compares the player's world name,
 * ignoring case, with Config.EnabledWorld. Inside that world it cancels the event unless the
 * player has SkyPvP.Build and is in creative mode. Breaking a sponge while lucky blocks are on is
 * allowed there: the sponge drops nothing, a delayed task puts it back, and one of 31 random
 * rewards or mobs appears. The plugin instance passed in supplies both the config and the owner of
 * that delayed task.
 */
package Listeners;

import Main.Main_2;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

public class NoBuildListener implements Listener {

	/**
	 * Plugin instance, read for its config on every event and used as the owner of the delayed
	 * sponge-restore task, so config reloads take effect without rebuilding the listener.
	 */
	private Main_2 pl;

	public NoBuildListener(Main_2 main) {
		this.pl = main;
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {

		// getString returns null when the key is absent, and equalsIgnoreCase(null) is false, so
		// with no world configured none of the world-scoped rules in this handler apply.
		String world = pl.getConfig().getString("Config.EnabledWorld");
		Player p = e.getPlayer();

		// Only the Build permission together with creative mode lifts the cancellation; a
		// permitted player in survival is still blocked. When placing is not disabled, the event
		// is explicitly uncancelled in every world.
		if (pl.getConfig().getBoolean("Config.DisablePlacingBlocks")) {
			if (p.getWorld().getName().equalsIgnoreCase(world)) {
				e.setCancelled(true);
				// -------------------------------------------------
				// Build permission
				// -------------------------------------------------
				if (p.hasPermission("SkyPvP.Build")) {
					if (p.getGameMode() == GameMode.CREATIVE) {
						e.setCancelled(false);
					}
				}
			}
		} else {
			e.setCancelled(false);
		}

		// -------------------------------------------------
		// LuckyBlocks
		// -------------------------------------------------

		if (pl.getConfig().getBoolean("Config.EnableLuckyBlocks")) {
			if (pl.getConfig().getBoolean("Config.EnableLuckyBlocksPlacing")) {

				if (p.getWorld().getName().equalsIgnoreCase(world)) {
					if (e.getBlock().getType() == Material.SPONGE) {
						e.setCancelled(false);
					} else {
						e.setCancelled(true);
						// -------------------------------------------------
						// Build permission
						// -------------------------------------------------
						if (p.hasPermission("SkyPvP.Build")) {
							if (p.getGameMode() == GameMode.CREATIVE) {
								e.setCancelled(false);
							}
						}
					}
				}
			}
		}
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {

		String world = pl.getConfig().getString("Config.EnabledWorld");
		Player p = e.getPlayer();

		// Same rule as for placing: inside the enabled world, breaking is cancelled unless the
		// player is a creative builder, and when breaking is not disabled the event is uncancelled
		// everywhere.
		if (pl.getConfig().getBoolean("Config.DisableBreakingBlocks")) {
			if (p.getLocation().getWorld().getName().equalsIgnoreCase(world)) {
				e.setCancelled(true);
				// -------------------------------------------------
				// Build permission
				// -------------------------------------------------
				if (p.hasPermission("SkyPvP.Build")) {
					if (p.getGameMode() == GameMode.CREATIVE) {
						e.setCancelled(false);
					}
				}
			}
		} else {
			e.setCancelled(false);
		}

		// -------------------------------------------------
		// LuckyBlocks
		// -------------------------------------------------

		if (pl.getConfig().getBoolean("Config.EnableLuckyBlocks")) {
			// Lucky-block handling overrides the earlier break decision for sponges. For any other
			// block, the disable-breaking check is repeated below, giving the same outcome as the
			// first check.
			if (p.getWorld().getName().equalsIgnoreCase(world)) {

				Block b = e.getBlock();
				// Seconds before the sponge reappears. The value is multiplied by 20 ticks per
				// second for the scheduler, so 5 gives a 100-tick delay; a missing key reads as 0
				// and the restore runs on the next tick.
				int time = pl.getConfig().getInt("Config.LuckBlocksReplaceTime");
				double b_loc_x = b.getLocation().getX();
				double b_loc_y = b.getLocation().getY();
				double b_loc_z = b.getLocation().getZ();
				String b_loc_world = b.getWorld().getName();
				// The world is looked up again by name and the coordinates are copied into a new
				// Location, giving the restore task its own position object.
				World bworld = Bukkit.getWorld(b_loc_world);
				final Location b_loc = new Location(bworld, b_loc_x, b_loc_y, b_loc_z);
				// Read before the break completes so the task can put back the same legacy data
				// value; declared final so the anonymous Runnable may capture it.
				final int b_data = b.getData();

				if (b.getType() == Material.SPONGE) {
					e.setCancelled(false);
					// Cancellation is lifted whatever DisableBreakingBlocks says, so sponges stay
					// breakable in the enabled world; setDropItems(false) keeps the sponge itself
					// from dropping.
					e.setDropItems(false);

					// -------------------------------------------------
					// Block replace
					// -------------------------------------------------

					Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {

						@SuppressWarnings("deprecation")
						public void run() {
							// The type is set before the data, so the captured data value is the
							// last one applied to the restored block.
							bworld.getBlockAt(b_loc).setType(Material.SPONGE);
							b.setData((byte) b_data);
						}
					}, time * 20);

					// -------------------------------------------------
					// LuckBlock drops
					// -------------------------------------------------

					Random r = new Random();
					// nextInt(31) yields 0 to 30 inclusive, matching cases 0 through 30. Every
					// roll therefore hits a case, and each outcome has a 1-in-31 chance.
					int zufall = r.nextInt(31);
					switch (zufall) {

					case 0:
						ItemStack is1 = new ItemStack(Material.POTION);
						@SuppressWarnings("deprecation")
						Potion po1 = new Potion(PotionType.REGEN, 1);
						po1.setHasExtendedDuration(false);
						po1.setSplash(false);
						// apply writes the potion type into the stack, so it must run before the
						// meta is read; the display name is then set on that updated meta and
						// stored back.
						po1.apply(is1);
						PotionMeta m1 = (PotionMeta) is1.getItemMeta();
						m1.setDisplayName("§eLucky Potion");
						is1.setItemMeta(m1);
						b.getWorld().dropItemNaturally(b.getLocation(), is1);
						break;
					case 1:
						// Mobs spawn at the player's location, whereas item rewards drop at the
						// broken block's location.
						Zombie z = (Zombie) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);
						z.setCustomName("§e§lBOB");
						z.setCustomNameVisible(true);
						z.setMaxHealth(50);
						z.setHealth(50);
						EntityEquipment equip1 = z.getEquipment();
						equip1.setHelmet(new ItemStack(Material.IRON_HELMET));
						equip1.setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
						equip1.setLeggings(new ItemStack(Material.IRON_LEGGINGS));
						equip1.setBoots(new ItemStack(Material.IRON_BOOTS));
						equip1.setItemInHand(new ItemStack(Material.DIAMOND_AXE));
						// Drop chances are fractions of one: at 0.1F each armour piece drops on
						// death about one time in ten, and at 0.8F the axe drops about eight times
						// in ten.
						equip1.setHelmetDropChance(0.1F);
						equip1.setChestplateDropChance(0.1F);
						equip1.setLeggingsDropChance(0.1F);
						equip1.setBootsDropChance(0.1F);
						equip1.setItemInHandDropChance(0.8F);
						break;
					case 2:
						// The second constructor argument is the stack size, so this drops two
						// diamonds in one stack; the same holds for the pearls, bottles and arrows
						// below.
						ItemStack is2 = new ItemStack(Material.DIAMOND, 2);
						b.getWorld().dropItemNaturally(b.getLocation(), is2);
						break;
					case 3:
						ItemStack is3 = new ItemStack(Material.ENDER_PEARL, 6);
						b.getWorld().dropItemNaturally(b.getLocation(), is3);
						break;
					case 4:
						Blaze bl = (Blaze) p.getWorld().spawnEntity(p.getLocation(), EntityType.BLAZE);
						bl.setCustomName("§e§lJAY");
						bl.setCustomNameVisible(true);
						break;
					case 5:
						ItemStack is4 = new ItemStack(Material.GOLDEN_APPLE);
						b.getWorld().dropItemNaturally(b.getLocation(), is4);
						break;
					case 6:
						ItemStack is5 = new ItemStack(Material.GOLD_AXE);
						b.getWorld().dropItemNaturally(b.getLocation(), is5);
						break;
					case 7:
						ItemStack is6 = new ItemStack(Material.DIAMOND_CHESTPLATE);
						ItemMeta im6 = is6.getItemMeta();
						// The final true lets the level exceed the normal enchantment maximum,
						// which several rewards below rely on, such as Fire Aspect 5 on the
						// pickaxe.
						im6.addEnchant(Enchantment.THORNS, 2, true);
						is6.setItemMeta(im6);
						b.getWorld().dropItemNaturally(b.getLocation(), is6);
						break;
					case 8:
						ItemStack is7 = new ItemStack(Material.EXP_BOTTLE, 12);
						b.getWorld().dropItemNaturally(b.getLocation(), is7);
						break;
					case 9:
						ItemStack is8 = new ItemStack(Material.FISHING_ROD);
						b.getWorld().dropItemNaturally(b.getLocation(), is8);
						break;
					case 10:
						@SuppressWarnings("deprecation")
						ItemStack is9 = new ItemStack(Material.POTION, 1, (short) 16430);
						b.getWorld().dropItemNaturally(b.getLocation(), is9);
						break;
					case 11:
						@SuppressWarnings("deprecation")
						ItemStack is10 = new ItemStack(Material.POTION, 1, (short) 16417);
						b.getWorld().dropItemNaturally(b.getLocation(), is10);
						break;
					case 12:
						@SuppressWarnings("deprecation")
						ItemStack is11 = new ItemStack(Material.POTION, 1, (short) 16421);
						b.getWorld().dropItemNaturally(b.getLocation(), is11);
						break;
					case 13:
						@SuppressWarnings("deprecation")
						ItemStack is12 = new ItemStack(Material.POTION, 1, (short) 16424);
						b.getWorld().dropItemNaturally(b.getLocation(), is12);
						break;
					case 14:
						@SuppressWarnings("deprecation")
						ItemStack is13 = new ItemStack(Material.POTION, 1, (short) 16393);
						b.getWorld().dropItemNaturally(b.getLocation(), is13);
						break;
					case 15:
						@SuppressWarnings("deprecation")
						ItemStack is14 = new ItemStack(Material.POTION, 1, (short) 16427);
						b.getWorld().dropItemNaturally(b.getLocation(), is14);
						break;
					case 16:
						@SuppressWarnings("deprecation")
						ItemStack is15 = new ItemStack(Material.POTION, 1, (short) 16460);
						b.getWorld().dropItemNaturally(b.getLocation(), is15);
						break;
					case 17:
						@SuppressWarnings("deprecation")
						ItemStack is16 = new ItemStack(Material.POTION, 1, (short) 16428);
						b.getWorld().dropItemNaturally(b.getLocation(), is16);
						break;
					case 18:
						@SuppressWarnings("deprecation")
						ItemStack is17 = new ItemStack(Material.POTION, 1, (short) 16420);
						b.getWorld().dropItemNaturally(b.getLocation(), is17);
						break;
					case 19:
						@SuppressWarnings("deprecation")
						ItemStack is18 = new ItemStack(Material.POTION, 1, (short) 16388);
						b.getWorld().dropItemNaturally(b.getLocation(), is18);
						break;
					case 20:
						ItemStack is19 = new ItemStack(Material.STICK);
						ItemMeta im19 = is19.getItemMeta();
						im19.addEnchant(Enchantment.KNOCKBACK, 1, true);
						im19.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
						is19.setItemMeta(im19);
						b.getWorld().dropItemNaturally(b.getLocation(), is19);
						break;
					case 21:
						ItemStack is20 = new ItemStack(Material.GOLD_PICKAXE);
						ItemMeta im20 = is20.getItemMeta();
						im20.addEnchant(Enchantment.FIRE_ASPECT, 5, true);
						im20.addEnchant(Enchantment.LOOT_BONUS_MOBS, 5, true);
						is20.setItemMeta(im20);
						b.getWorld().dropItemNaturally(b.getLocation(), is20);
						break;
					case 22:
						ItemStack is21 = new ItemStack(Material.IRON_AXE);
						ItemMeta im21 = is21.getItemMeta();
						im21.addEnchant(Enchantment.LURE, 1, true);
						im21.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
						is21.setItemMeta(im21);
						b.getWorld().dropItemNaturally(b.getLocation(), is21);
						break;
					case 23:
						ItemStack is22 = new ItemStack(Material.GOLD_BOOTS);
						ItemMeta im22 = is22.getItemMeta();
						im22.setDisplayName("§eLucky Boots");
						im22.addEnchant(Enchantment.DURABILITY, 10, true);
						im22.addEnchant(Enchantment.THORNS, 5, true);
						im22.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
						im22.addEnchant(Enchantment.PROTECTION_FALL, 9, true);
						im22.addEnchant(Enchantment.PROTECTION_PROJECTILE, 6, true);
						is22.setItemMeta(im22);
						// setDurability stores damage already taken, so these boots drop worn by
						// 88 points rather than new.
						is22.setDurability((short) 88);
						b.getWorld().dropItemNaturally(b.getLocation(), is22);
						break;
					case 24:
						ItemStack is23 = new ItemStack(Material.ARROW, 23);
						b.getWorld().dropItemNaturally(b.getLocation(), is23);
						break;
					case 25:
						ItemStack is24 = new ItemStack(Material.GOLD_BOOTS);
						ItemMeta im24 = is24.getItemMeta();
						im24.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
						is24.setItemMeta(im24);
						// Likewise stored as damage, leaving these boots 60 points worn when they
						// drop.
						is24.setDurability((short) 60);
						b.getWorld().dropItemNaturally(b.getLocation(), is24);
						break;
					case 26:
						ItemStack is25 = new ItemStack(Material.EMERALD);
						b.getWorld().dropItemNaturally(b.getLocation(), is25);
						break;
					case 27:
						ItemStack is26 = new ItemStack(Material.GOLD_SWORD);
						b.getWorld().dropItemNaturally(b.getLocation(), is26);
						break;
					case 28:
						ItemStack is27 = new ItemStack(Material.LEATHER_CHESTPLATE);
						ItemMeta im27 = is27.getItemMeta();
						im27.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
						im27.addEnchant(Enchantment.THORNS, 10, true);
						is27.setItemMeta(im27);
						b.getWorld().dropItemNaturally(b.getLocation(), is27);
						break;
					case 29:
						ItemStack is28 = new ItemStack(Material.CHAINMAIL_LEGGINGS);
						ItemMeta im28 = is28.getItemMeta();
						im28.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
						im28.addEnchant(Enchantment.THORNS, 1, true);
						is28.setItemMeta(im28);
						b.getWorld().dropItemNaturally(b.getLocation(), is28);
						break;
					case 30:
						ItemStack is29 = new ItemStack(Material.BOW);
						ItemMeta im29 = is29.getItemMeta();
						im29.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
						im29.addEnchant(Enchantment.ARROW_KNOCKBACK, 2, true);
						im29.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
						is29.setItemMeta(im29);
						Skeleton s = (Skeleton) p.getWorld().spawnEntity(p.getLocation(), EntityType.SKELETON);
						s.setCustomName("§e§lJIMMY");
						s.setCustomNameVisible(true);
						// Duration is in ticks: 356000 ticks is about 4.9 hours at 20 ticks per
						// second. Amplifier 2 means Speed III, and the final true marks the effect
						// as ambient.
						s.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 356000, 2, true));
						s.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 356000, 0, true));
						EntityEquipment equip2 = s.getEquipment();
						equip2.setHelmet(new ItemStack(Material.GOLD_HELMET));
						equip2.setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
						equip2.setLeggings(new ItemStack(Material.IRON_LEGGINGS));
						equip2.setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));
						// The enchanted bow built above becomes the skeleton's weapon, and with a
						// 0.05F hand drop chance it drops only about one time in twenty.
						equip2.setItemInHand(is29);
						equip2.setHelmetDropChance(0.34F);
						equip2.setChestplateDropChance(0.64F);
						equip2.setLeggingsDropChance(0.48F);
						equip2.setBootsDropChance(0.55F);
						equip2.setItemInHandDropChance(0.05F);
						break;
					}
				} else if (pl.getConfig().getBoolean("Config.DisableBreakingBlocks")) {
					if (p.getLocation().getWorld().getName().equalsIgnoreCase(world)) {
						e.setCancelled(true);
						// -------------------------------------------------
						// Build permission
						// -------------------------------------------------
						if (p.hasPermission("SkyPvP.Build")) {
							if (p.getGameMode() == GameMode.CREATIVE) {
								e.setCancelled(false);
							}
						}
					} else {
						e.setCancelled(false);
					}
				}
			}
		} else if (pl.getConfig().getBoolean("Config.DisableBreakingBlocks")) {
			if (p.getLocation().getWorld().getName().equalsIgnoreCase(world)) {
				e.setCancelled(true);
				// -------------------------------------------------
				// Build permission
				// -------------------------------------------------
				if (p.hasPermission("SkyPvP.Build")) {
					if (p.getGameMode() == GameMode.CREATIVE) {
						e.setCancelled(false);
					}
				}
			} else {
				e.setCancelled(false);
			}
		}
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {

		String world = pl.getConfig().getString("Config.EnabledWorld");
		Player p = e.getPlayer();
		Block b = e.getClickedBlock();

		// getClickedBlock is only read for RIGHT_CLICK_BLOCK, where a block was clicked; left
		// clicks and clicks in the air pass through untouched.
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// Protection is on when DisableChestProtection is false, which is also the value
			// getBoolean returns for a missing key.
			if (!pl.getConfig().getBoolean("Config.DisableChestProtection")) {
				if (p.getLocation().getWorld().getName().equalsIgnoreCase(world)) {
					// Cancelling the right-click keeps the chest from opening for anyone but a
					// creative player holding SkyPvP.Build.
					if (b.getType() == Material.CHEST) {
						e.setCancelled(true);
						// -------------------------------------------------
						// Build permission
						// -------------------------------------------------
						if (p.hasPermission("SkyPvP.Build")) {
							if (p.getGameMode() == GameMode.CREATIVE) {
								e.setCancelled(false);
							}
						}
					}

					// Trapped chests are a separate material, so they get their own check with the
					// same creative-builder exception.
					if (b.getType() == Material.TRAPPED_CHEST) {
						e.setCancelled(true);
						// -------------------------------------------------
						// Build permission
						// -------------------------------------------------
						if (p.hasPermission("SkyPvP.Build")) {
							if (p.getGameMode() == GameMode.CREATIVE) {
								e.setCancelled(false);
							}
						}
					}
				}
			}
		}
	}
}
