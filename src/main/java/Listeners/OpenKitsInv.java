/*
 * Builds a menu inventory from KitsMenuData.cfg and opens it for a player. The size, title and
 * per-slot items come from the AllKits.Inventory section. openKits walks every slot and passes
 * that slot's Name, ID, Amout and SupID values to getItem, which returns a display-named
 * ItemStack. Any '&' in a name becomes '§' so it is read as a colour code.
 */
package Listeners;

import Datas.KitsMenuData;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OpenKitsInv implements Listener {

	public static void openKits(Player p) {

		int size = KitsMenuData.cfg.getInt("AllKits.Inventory.Size");
		String titel = KitsMenuData.cfg.getString("AllKits.Inventory.Name").replace("&", "§");

		Inventory inv = Bukkit.createInventory(null, size, titel);

		// Only slots 0 to size-1 are read, so a size of 27 covers slots 0–26 and config entries at
		// 27 or above are ignored.
		for (int i = 0; i < size; i++) {

			// A slot with no Items.<i> key is left empty.
			if (KitsMenuData.cfg.contains("AllKits.Inventory.Items." + i))
				inv.setItem(i,
						getItem(KitsMenuData.cfg.getString("AllKits.Inventory.Items." + i + ".Name").replace("&", "§"),
								KitsMenuData.cfg.getInt("AllKits.Inventory.Items." + i + ".ID"),
								KitsMenuData.cfg.getInt("AllKits.Inventory.Items." + i + ".Amout"),
								KitsMenuData.cfg.getInt("AllKits.Inventory.Items." + i + ".SupID")));
			else
				inv.setItem(i, null);

		}

		p.openInventory(inv);

	}

	public static ItemStack getItem(String name, int id, int amount, int subId) {

		// The numeric id is used as the material, and subId is narrowed to a short data value.
		ItemStack itemStack = new ItemStack(id, amount, (short) subId);
		ItemMeta itemMeta = itemStack.getItemMeta();

		itemMeta.setDisplayName(name);
		itemStack.setItemMeta(itemMeta);

		return itemStack;
	}

}
