// Stand-in for the Bukkit server API (1.12), not the real server: inventories, their views and item metas.
package standin;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionType;

public class StandInItems {

	/**
	 * addEnchant ignores ignoreLevelRestriction and stores any level, whereas Bukkit's meta
	 * rejects a level outside the enchantment's range and returns false unless that flag is true.
	 */
	public static ItemMeta newMeta(Material type) {
		return type == Material.POTION ? new PotionMetaImpl() : new MetaImpl();
	}

	static class MetaImpl implements ItemMeta {

		private String displayName;
		private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String name) {
			this.displayName = name;
		}

		public int getEnchantLevel(Enchantment ench) {
			return enchants.getOrDefault(ench, 0);
		}

		public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
			return !Objects.equals(enchants.put(ench, level), level);
		}

		@Override
		public MetaImpl clone() {
			try {
				MetaImpl copy = (MetaImpl) super.clone();
				copy.enchants = new LinkedHashMap<>(enchants);
				return copy;
			} catch (CloneNotSupportedException ex) {
				throw new Error(ex);
			}
		}

		@Override
		public boolean equals(Object o) {
			return o != null && o.getClass() == getClass() && Objects.equals(displayName, ((MetaImpl) o).displayName)
					&& enchants.equals(((MetaImpl) o).enchants);
		}

		@Override
		public int hashCode() {
			return Objects.hash(displayName, enchants);
		}

	}

	public static class PotionMetaImpl extends MetaImpl implements PotionMeta {

		public PotionType type;

		@Override
		public PotionMetaImpl clone() {
			return (PotionMetaImpl) super.clone();
		}

		@Override
		public boolean equals(Object o) {
			return super.equals(o) && type == ((PotionMetaImpl) o).type;
		}

	}

	public static class InventoryImpl implements Inventory {

		private final InventoryType type;
		private final String title;
		private final ItemStack[] items;

		InventoryImpl(InventoryHolder holder, InventoryType type, int size, String title) {
			this.type = type;
			this.title = title;
			this.items = new ItemStack[size];
		}

		public int getSize() {
			return items.length;
		}

		public String getName() {
			return title;
		}

		public InventoryType getType() {
			return type;
		}

		public ItemStack getItem(int index) {
			return items[index];
		}

		public void setItem(int index, ItemStack item) {
			items[index] = item == null ? null : item.clone();
		}

		// Fills stacks of the same item up to their size first, then empty slots; returns what did not fit.
		public HashMap<Integer, ItemStack> addItem(ItemStack... toAdd) {
			HashMap<Integer, ItemStack> leftover = new HashMap<>();
			for (int i = 0; i < toAdd.length; i++) {
				ItemStack item = toAdd[i];
				int left = item.getAmount();
				for (int slot = 0; slot < items.length && left > 0; slot++)
					if (item.isSimilar(items[slot])) {
						int moved = Math.min(left, item.getMaxStackSize() - items[slot].getAmount());
						if (moved > 0) {
							items[slot].setAmount(items[slot].getAmount() + moved);
							left -= moved;
						}
					}
				for (int slot = 0; slot < items.length && left > 0; slot++)
					if (items[slot] == null) {
						items[slot] = item.clone();
						items[slot].setAmount(Math.min(left, item.getMaxStackSize()));
						left -= items[slot].getAmount();
					}
				if (left > 0) {
					ItemStack rest = item.clone();
					rest.setAmount(left);
					leftover.put(i, rest);
				}
			}
			return leftover;
		}

		public ItemStack[] getContents() {
			return items.clone();
		}

		public void clear() {
			for (int i = 0; i < items.length; i++)
				items[i] = null;
		}

	}

	// 36 slots and the armour.
	static class PlayerInventoryImpl extends InventoryImpl implements PlayerInventory {

		private final ItemStack[] armor = new ItemStack[4];

		PlayerInventoryImpl(HumanEntity player) {
			super(player, InventoryType.PLAYER, 36, "container.inventory");
		}

		public ItemStack getHelmet() {
			return armor[3];
		}

		public ItemStack getBoots() {
			return armor[0];
		}

		public void setHelmet(ItemStack helmet) {
			armor[3] = helmet == null ? null : helmet.clone();
		}

		public void setChestplate(ItemStack chestplate) {
			armor[2] = chestplate == null ? null : chestplate.clone();
		}

		public void setLeggings(ItemStack leggings) {
			armor[1] = leggings == null ? null : leggings.clone();
		}

		public void setBoots(ItemStack boots) {
			armor[0] = boots == null ? null : boots.clone();
		}

		@Override
		public ItemStack[] getContents() {
			// Contents here are the 36 slots plus 4 armour slots, 40 in all, with no off-hand
			// slot, whereas a 1.12 player inventory also holds the off-hand item, 41 in all.
			ItemStack[] contents = new ItemStack[getSize() + 4];
			System.arraycopy(super.getContents(), 0, contents, 0, getSize());
			System.arraycopy(armor, 0, contents, getSize(), 4);
			return contents;
		}

		@Override
		public void clear() {
			super.clear();
			for (int i = 0; i < armor.length; i++)
				armor[i] = null;
		}

	}

	static class ViewImpl extends InventoryView {

		private final Inventory top;
		private final Inventory bottom;
		private final HumanEntity player;

		ViewImpl(Inventory top, Inventory bottom, HumanEntity player) {
			this.top = top;
			this.bottom = bottom;
			this.player = player;
		}

		public Inventory getTopInventory() {
			return top;
		}

		public Inventory getBottomInventory() {
			return bottom;
		}

		public HumanEntity getPlayer() {
			return player;
		}

	}

}
