// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.inventory;

public interface EntityEquipment {

	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);

	void setLeggings(ItemStack leggings);

	void setBoots(ItemStack boots);

	@Deprecated
	void setItemInHand(ItemStack stack);

	void setHelmetDropChance(float chance);

	void setChestplateDropChance(float chance);

	void setLeggingsDropChance(float chance);

	void setBootsDropChance(float chance);

	@Deprecated
	void setItemInHandDropChance(float chance);

}
