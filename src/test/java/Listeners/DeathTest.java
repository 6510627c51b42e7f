/*
 * Checks what follows when a player in the arena dies: the kill or death messages, the killer's
 * rewards, the kill and death counters and their sidebar lines, item drops, and the respawn with
 * the default kit one tick later. Each test starts from PluginHarness with freshly enabled plug-in
 * state and drives it through damage and events. Settings changed with set take effect from the
 * next event on, with no restart.
 */
package Listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

import standin.StandInEntities.PlayerImpl;

public class DeathTest extends PluginHarness {

	@Test
	public void killRewardsTheKillerCountsStatsAndRespawnsWithTheDefaultKit() {
		PlayerImpl killer = inArena("Kim");
		PlayerImpl p = inArena("Alex");
		// The diamonds let the check below show that, under the default settings, nothing is
		// dropped on death.
		p.getInventory().addItem(new ItemStack(Material.DIAMOND, 3));

		// 30 damage is more than the 20 health the player has after respawn, so one hit kills, and
		// naming Kim makes it a kill rather than a plain death.
		p.damage(30, killer);

		// §c, §7 and §a are Minecraft colour codes, so the whole coloured string must match
		// exactly.
		String msg = "§cAlex §7was killed by §aKim";
		assertEquals(Arrays.asList(msg), killer.messages);
		assertEquals(Arrays.asList(msg), p.messages);
		assertTrue(killer.hasPotionEffect(PotionEffectType.REGENERATION));
		assertEquals(Material.GOLDEN_APPLE, killer.getInventory().getItem(0).getType());
		// The killer sees exactly these two effects, in this order.
		assertEquals(Arrays.asList(Effect.MOBSPAWNER_FLAMES, Effect.PARTICLE_SMOKE), killer.effectsSeen);
		// No dropped item is left anywhere in the arena, although Alex held three diamonds.
		assertTrue(arena.getEntities().stream().noneMatch(en -> en.getType() == EntityType.DROPPED_ITEM));
		assertEquals(1, (int) StatsListener.getKills(killer.getUniqueId()));
		assertEquals(1, (int) StatsListener.getDeaths(p.getUniqueId()));
		assertTrue(sidebar(killer).contains("§7Kills: §a1"));
		assertTrue(sidebar(p).contains("§7Deaths: §c1"));

		// The respawn and the kit come on the next tick, so the checks below would fail before it.
		server.tick(1);
		PlayerInventory inv = p.getInventory();
		assertTrue(atSpawn(p));
		assertEquals(20, p.getHealth(), 0);
		assertEquals(Material.STONE_SWORD, inv.getItem(0).getType());
		assertEquals(8229, inv.getItem(8).getDurability());
		assertEquals(32, inv.getItem(6).getAmount());
		assertEquals(Material.LEATHER_HELMET, inv.getHelmet().getType());
		assertEquals(Material.LEATHER_BOOTS, inv.getBoots().getType());
		// Nothing lies past the kit slots, so the old inventory was cleared before the kit was
		// given.
		assertNull(inv.getItem(9));
	}

	@Test
	public void plainDeathCountsADeathAndMessagesCanBeTurnedOff() {
		PlayerImpl other = inArena("Kim");
		PlayerImpl p = inArena("Alex");

		// A null killer makes a plain death: the other player gets the "died" line and no one gets
		// a kill.
		p.damage(30, null);
		assertEquals(Arrays.asList("§cAlex §7died"), other.messages);
		assertEquals(1, (int) StatsListener.getDeaths(p.getUniqueId()));
		assertEquals(0, (int) StatsListener.getKills(other.getUniqueId()));

		// Waits for the respawn before the settings change and the second death.
		server.tick(1);
		set("Config.DisableDeathMessages", true);
		set("Config.DropItemsOnDeath", true);
		p.getInventory().addItem(new ItemStack(Material.DIAMOND, 3));
		p.damage(30, other);
		// Still only the first message, because with death messages off the kill adds none.
		assertEquals(1, other.messages.size());
		assertEquals(1, (int) StatsListener.getKills(other.getUniqueId()));
		assertEquals(2, (int) StatsListener.getDeaths(p.getUniqueId()));
		// With drops on, the three diamonds lie in the arena as one item entity.
		assertTrue(arena.getEntities().stream()
				.anyMatch(en -> en instanceof Item && ((Item) en).getItemStack().getAmount() == 3));
		server.tick(1);
		assertTrue(atSpawn(p));
	}

	@Test
	public void theVoidKillsWithTheLastHitterAsKiller() {
		PlayerImpl hitter = inArena("Kim");
		PlayerImpl p = inArena("Alex");
		// Kim's hit for 2 is what makes him the killer when the void finishes Alex.
		call(new EntityDamageByEntityEvent(hitter, p, DamageCause.ENTITY_ATTACK, 2));

		// Void damage of only 4 would not kill from 20 health, yet health ends at 0 with Kim as
		// killer, so the void kills outright.
		call(new EntityDamageEvent(p, DamageCause.VOID, 4));

		assertEquals(0, p.getHealth(), 0);
		assertEquals(hitter, p.getKiller());
		assertEquals(1, (int) StatsListener.getKills(hitter.getUniqueId()));
		assertTrue(hitter.messages.contains("§cAlex §7was killed by §aKim"));
	}

}
