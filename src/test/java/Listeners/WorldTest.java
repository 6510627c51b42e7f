/*
 * Checks the arena's world rules: item frames that open a free-items menu with a cooldown and
 * break only for builders, anvils that open an anvil view in the arena only, build and chest
 * protection, the lucky block that gives a reward and comes back, and the settings that stop
 * burning, ignition, explosion damage and weather change. Each test fires Bukkit events through
 * the harness and reads whether they were cancelled.
 */
package Listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ItemFrame;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockIgniteEvent.IgniteCause;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

import standin.StandInEntities.PlayerImpl;

public class WorldTest extends PluginHarness {

	/**
	 * Spawns an item frame at a fixed arena spot holding one of the given item.
	 */
	private ItemFrame frame(Material item) {
		ItemFrame f = (ItemFrame) arena.spawnEntity(new Location(arena, 5, 65, 5), EntityType.ITEM_FRAME);
		f.setItem(new ItemStack(item));
		return f;
	}

	@Test
	public void itemFrameShowsTheItemAmongGlassWithACooldown() {
		PlayerImpl p = inArena("Alex");
		ItemFrame f = frame(Material.ENDER_PEARL);

		// The interaction is cancelled, so the frame keeps its item, and the Free Items menu opens
		// instead.
		assertTrue(call(new PlayerInteractEntityEvent(p, f)).isCancelled());
		Inventory inv = p.getOpenInventory().getTopInventory();
		assertEquals("§8Free Items", inv.getName());
		// Slots 0 and 8 hold glass panes of sub-id 15, and the middle slot 4 holds 10 ender pearls
		// although the frame has one.
		assertEquals(Material.STAINED_GLASS_PANE, inv.getItem(8).getType());
		assertEquals(15, inv.getItem(0).getDurability());
		assertEquals(10, inv.getItem(4).getAmount());
		assertEquals(1, f.getItem().getAmount());
		// A click on the glass is cancelled, but the item in slot 4 may be taken.
		assertTrue(call(new InventoryClickEvent(p.getOpenInventory(), SlotType.CONTAINER, 0, ClickType.LEFT,
				InventoryAction.PICKUP_ALL)).isCancelled());
		assertFalse(call(new InventoryClickEvent(p.getOpenInventory(), SlotType.CONTAINER, 4, ClickType.LEFT,
				InventoryAction.PICKUP_ALL)).isCancelled());

		p.closeInventory();
		// A second use right away is refused with a message and opens no menu.
		call(new PlayerInteractEntityEvent(p, f));
		assertEquals(Arrays.asList("§cPlease wait before you take free items again"), p.messages);
		assertEquals(InventoryType.CRAFTING, p.getOpenInventory().getTopInventory().getType());
		// After 10 seconds the cooldown is over.
		server.tick(10 * 20);
		call(new PlayerInteractEntityEvent(p, frame(Material.DIAMOND_SWORD)));
		// The diamond sword shows as 1, so the menu does not always hold 10 of the item.
		assertEquals(1, p.getOpenInventory().getTopInventory().getItem(4).getAmount());
	}

	@Test
	public void itemFramesBreakOnlyForBuildersInCreative() {
		PlayerImpl p = inArena("Alex");
		ItemFrame f = frame(Material.DIAMOND);
		// Without the permission the hit is cancelled, and with SkyPvP.Build in survival it still
		// is; only in creative does it go through.
		assertTrue(call(new EntityDamageByEntityEvent(p, f, DamageCause.ENTITY_ATTACK, 1)).isCancelled());
		p.permissions.add("SkyPvP.Build");
		assertTrue(call(new EntityDamageByEntityEvent(p, f, DamageCause.ENTITY_ATTACK, 1)).isCancelled());
		p.setGameMode(GameMode.CREATIVE);
		assertFalse(call(new EntityDamageByEntityEvent(p, f, DamageCause.ENTITY_ATTACK, 1)).isCancelled());
	}

	@Test
	public void anvilOpensAnAnvilInventoryInTheArenaOnly() {
		PlayerImpl p = inArena("Alex");
		Block anvil = block(arena, Material.ANVIL);
		// The right-click is cancelled and an anvil view opens instead.
		assertTrue(call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, null, anvil, null)).isCancelled());
		assertEquals(InventoryType.ANVIL, p.getOpenInventory().getTopInventory().getType());

		PlayerImpl lobby = server.join("Sam");
		Block other = block(server.getWorld("Lobby"), Material.ANVIL);
		// In the Lobby the plug-in leaves the click alone: the event stands and no view opens.
		assertFalse(call(new PlayerInteractEvent(lobby, Action.RIGHT_CLICK_BLOCK, null, other, null)).isCancelled());
		assertEquals(InventoryType.CRAFTING, lobby.getOpenInventory().getTopInventory().getType());
	}

	@Test
	public void buildingAndChestsNeedTheBuildPermissionInCreative() {
		PlayerImpl p = inArena("Alex");
		Block b = block(arena, Material.STONE);
		Block chest = block(arena, Material.TRAPPED_CHEST);
		List<Boolean> cancelled = new ArrayList<>();
		// Three rounds, each firing a place, a break and a chest open: first with nothing, then
		// with the build permission, then in creative as well.
		for (int i = 0; i < 3; i++) {
			if (i == 1)
				p.permissions.add("SkyPvP.Build");
			if (i == 2)
				p.setGameMode(GameMode.CREATIVE);
			cancelled.add(call(new BlockPlaceEvent(b, null, b, null, p, true)).isCancelled());
			cancelled.add(call(new BlockBreakEvent(b, p)).isCancelled());
			cancelled.add(call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, null, chest, null)).isCancelled());
		}
		// Only the third round passes, so the permission and creative mode are both needed.
		assertEquals(Arrays.asList(true, true, true, true, true, true, false, false, false), cancelled);

		p.setGameMode(GameMode.SURVIVAL);
		set("Config.DisableChestProtection", true);
		// With chest protection off, even a survival player may open the chest.
		assertFalse(call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, null, chest, null)).isCancelled());
	}

	@Test
	public void luckyBlockGivesARewardAndComesBack() {
		PlayerImpl p = inArena("Alex");
		Block sponge = block(arena, Material.SPONGE);
		// Placing the sponge is allowed, although placing stone without the build permission is
		// not.
		assertFalse(call(new BlockPlaceEvent(sponge, null, sponge, null, p, true)).isCancelled());
		int entities = arena.getEntities().size();

		// Breaking it adds one entity, the reward, to the arena.
		p.breakBlock(sponge);
		assertEquals(entities + 1, arena.getEntities().size());
		// The block stays air for 60 seconds and is set back to sponge on the tick that ends them.
		server.tick(60 * 20 - 1);
		assertEquals(Material.AIR, sponge.getType());
		server.tick(1);
		assertEquals(Material.SPONGE, sponge.getType());
	}

	@Test
	public void griefAndWeatherAreStoppedEachByItsSetting() {
		Block b = block(arena, Material.WOOD);
		List<Block> blocks = new ArrayList<>(Arrays.asList(b));
		// By default all four are stopped: burning, ignition, block damage from explosions (the
		// block list is emptied) and weather change.
		assertTrue(call(new BlockBurnEvent(b)).isCancelled());
		assertTrue(call(new BlockIgniteEvent(b, IgniteCause.FLINT_AND_STEEL, null)).isCancelled());
		assertTrue(call(new EntityExplodeEvent(null, b.getLocation(), blocks, 1)).blockList().isEmpty());
		assertTrue(call(new WeatherChangeEvent(arena, true)).isCancelled());

		set("Config.DisableBlockBurning", false);
		set("Config.DisableBlockDamageOnExplode", false);
		set("Config.DisableWeatherChange", false);
		// The first explosion emptied the list, so b is added again.
		blocks.add(b);
		assertFalse(call(new BlockBurnEvent(b)).isCancelled());
		assertFalse(call(new BlockIgniteEvent(b, IgniteCause.FLINT_AND_STEEL, null)).isCancelled());
		// With the settings off, the list keeps its one block.
		assertEquals(1, call(new EntityExplodeEvent(null, b.getLocation(), blocks, 1)).blockList().size());
		assertFalse(call(new WeatherChangeEvent(arena, true)).isCancelled());
	}

}
