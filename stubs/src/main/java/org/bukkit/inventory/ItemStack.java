// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

import standin.StandInItems;

public class ItemStack implements Cloneable {

	private Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	@Deprecated
	public ItemStack(int type) {
		this(type, 1);
	}

	@Deprecated
	public ItemStack(int type, int amount) {
		this(type, amount, (short) 0);
	}

	@Deprecated
	public ItemStack(int type, int amount, short damage) {
		this(Material.getMaterial(type), amount, damage);
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public int getMaxStackSize() {
		return type == null ? -1 : type.getMaxStackSize();
	}

	// A copy: a change to it counts once it is set back with setItemMeta.
	public ItemMeta getItemMeta() {
		if (type == null || type == Material.AIR)
			return null;
		return meta == null ? StandInItems.newMeta(type) : meta.clone();
	}

	/**
	 * Always accepts and returns true, where Bukkit returns false for meta not applicable to the
	 * type.
	 */
	public boolean setItemMeta(ItemMeta itemMeta) {
		this.meta = itemMeta == null ? null : itemMeta.clone();
		return true;
	}

	public int getEnchantmentLevel(Enchantment ench) {
		return meta == null ? 0 : meta.getEnchantLevel(ench);
	}

	public boolean isSimilar(ItemStack stack) {
		return stack != null && type == stack.type && durability == stack.durability && Objects.equals(meta, stack.meta);
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount, durability);
		copy.setItemMeta(meta);
		return copy;
	}

}
