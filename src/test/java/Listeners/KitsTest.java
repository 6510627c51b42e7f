/*
 * Checks the kit menu: the kits command opens it, a click on the Warrior icon gives that kit only
 * with its permission, and kit item lines are read both as a plain id and as id:subid. The click
 * clears the inventory and closes the menu at once, while the new items arrive two ticks later, so
 * each test ticks before checking them.
 */
package Listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import Datas.KitsData;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.Test;

import standin.StandInEntities.PlayerImpl;

public class KitsTest extends PluginHarness {

	/**
	 * Opens the menu by command, checks that the Warrior icon sits in slot 2, then sends a
	 * left-click pick-up on that slot and returns the event so callers can read whether it was
	 * cancelled.
	 */
	private InventoryClickEvent clickWarrior(PlayerImpl p) {
		p.performCommand("skypvp kits");
		Inventory menu = p.getOpenInventory().getTopInventory();
		assertEquals("§8Kits", menu.getName());
		assertEquals("§aWarrior", menu.getItem(2).getItemMeta().getDisplayName());
		return call(new InventoryClickEvent(p.getOpenInventory(), SlotType.CONTAINER, 2, ClickType.LEFT,
				InventoryAction.PICKUP_ALL));
	}

	@Test
	public void kitClickWithItsPermissionReplacesTheInventoryTwoTicksLater() {
		PlayerImpl p = inArena("Alex");
		p.permissions.add("SkyPvP.Kit.Warrior");
		p.getInventory().addItem(new ItemStack(Material.DIAMOND, 5));
		p.getInventory().setHelmet(new ItemStack(Material.GOLD_HELMET));

		InventoryClickEvent e = clickWarrior(p);
		PlayerInventory inv = p.getInventory();
		// The click is cancelled, so the icon cannot be picked out of the menu.
		assertEquals(true, e.isCancelled());
		// The top view is the player's own crafting view again, which means the menu was closed.
		assertEquals("container.crafting", p.getOpenInventory().getTopInventory().getName());
		// The old items and helmet are gone right after the click, before the kit arrives.
		assertNull(inv.getItem(0));
		assertNull(inv.getHelmet());

		server.tick(2);
		assertEquals(Material.IRON_SWORD, inv.getItem(0).getType());
		assertEquals(Material.IRON_BOOTS, inv.getItem(4).getType());
		assertEquals(16, inv.getItem(5).getAmount());
		assertEquals(Material.COOKED_BEEF, inv.getItem(5).getType());
		// The kit fills no slot past 5.
		assertNull(inv.getItem(6));
	}

	@Test
	public void kitClickWithoutThePermissionOnlyTellsAndCloses() {
		PlayerImpl p = inArena("Alex");
		p.getInventory().addItem(new ItemStack(Material.DIAMOND, 5));

		clickWarrior(p);
		server.tick(2);

		assertEquals(Arrays.asList("§cYou do not have the permission for this kit"), p.messages);
		assertEquals("container.crafting", p.getOpenInventory().getTopInventory().getName());
		// The five diamonds are still there, so without the permission nothing was cleared.
		assertEquals(5, p.getInventory().getItem(0).getAmount());
	}

	@Test
	public void kitItemsWithoutASubIdOrWithATwoDigitOne() {
		// Replaces the Warrior items with one plain id line and one id:subid line: 276 is the
		// diamond sword's id, and the 14 after 160 comes back as the pane's durability.
		KitsData.cfg.set("AllKits.Warrior.Items", Arrays.asList("276, 1", "160:14, 2"));
		PlayerImpl p = inArena("Alex");
		p.permissions.add("SkyPvP.Kit.Warrior");

		clickWarrior(p);
		server.tick(2);
		assertEquals(Material.DIAMOND_SWORD, p.getInventory().getItem(0).getType());
		assertEquals(14, p.getInventory().getItem(1).getDurability());
	}

}
