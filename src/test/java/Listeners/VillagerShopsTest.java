/*
 * Checks the villager shops: a villager whose custom name matches a shop gets that shop's trades
 * when a player interacts with it, each trade costing gold ingots, and the Weapons villager takes
 * no damage. The Extras shop offers the lucky block trade only while Config.EnableLuckyBlocks is
 * on, and villagers that are unnamed or have another name get no trades.
 */
package Listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.MerchantRecipe;
import org.junit.Test;

import standin.StandInEntities.PlayerImpl;

public class VillagerShopsTest extends PluginHarness {

	/**
	 * Spawns a villager in the arena and gives it the given custom name.
	 */
	private Villager villager(String name) {
		Villager v = (Villager) arena.spawnEntity(new Location(arena, 2, 65, 2), EntityType.VILLAGER);
		v.setCustomName(name);
		return v;
	}

	/**
	 * Each trade's first ingredient must be gold ingots. Checks that ingredient's price and the
	 * result's material and amount.
	 */
	private void assertTrade(MerchantRecipe r, int price, Material result, int amount) {
		ItemStack cost = r.getIngredients().get(0);
		assertEquals(Material.GOLD_INGOT, cost.getType());
		assertEquals(price, cost.getAmount());
		assertEquals(result, r.getResult().getType());
		assertEquals(amount, r.getResult().getAmount());
	}

	@Test
	public void shopVillagerGetsItsTradesFromThePrices() {
		PlayerImpl p = inArena("Alex");
		Villager v = villager("§6Weapons");
		assertTrue(call(new EntityDamageEvent(v, DamageCause.ENTITY_ATTACK, 5)).isCancelled());

		call(new PlayerInteractEntityEvent(p, v));
		// A second interaction still leaves 18 trades, so the trades are replaced rather than
		// added to.
		call(new PlayerInteractEntityEvent(p, v));

		assertEquals(18, v.getRecipes().size());
		assertTrade(v.getRecipes().get(0), 4, Material.IRON_SWORD, 1);
		assertEquals(1, v.getRecipes().get(0).getResult().getEnchantmentLevel(Enchantment.DAMAGE_ALL));
		// Index 17 is the last of the 18 trades.
		assertTrade(v.getRecipes().get(17), 20, Material.DIAMOND_SWORD, 1);
		assertEquals(2, v.getRecipes().get(17).getResult().getEnchantmentLevel(Enchantment.FIRE_ASPECT));
	}

	@Test
	public void extrasSellTheLuckyBlockOnlyWhileLuckyBlocksAreOn() {
		PlayerImpl p = inArena("Alex");
		Villager v = villager("§6Extras");
		call(new PlayerInteractEntityEvent(p, v));
		assertEquals(5, v.getRecipes().size());
		assertTrade(v.getRecipes().get(0), 5, Material.SPONGE, 1);
		assertEquals("§eLucky Block", v.getRecipes().get(0).getResult().getItemMeta().getDisplayName());

		set("Config.EnableLuckyBlocks", false);
		// With lucky blocks off, the sponge trade is gone and the others move up one place: 4
		// trades, with the experience bottles first.
		call(new PlayerInteractEntityEvent(p, v));
		assertEquals(4, v.getRecipes().size());
		assertTrade(v.getRecipes().get(0), 4, Material.EXP_BOTTLE, 16);
	}

	@Test
	public void unnamedOrOtherVillagersKeepTheirTrades() {
		PlayerImpl p = inArena("Alex");
		Villager unnamed = villager(null);
		Villager other = villager("Bob");
		call(new PlayerInteractEntityEvent(p, unnamed));
		call(new PlayerInteractEntityEvent(p, other));
		// Neither villager was given any trade.
		assertTrue(unnamed.getRecipes().isEmpty());
		assertTrue(other.getRecipes().isEmpty());
	}

}
