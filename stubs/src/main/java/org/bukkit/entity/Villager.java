// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.inventory.MerchantRecipe;

public interface Villager extends LivingEntity {

	List<MerchantRecipe> getRecipes();

	void setRecipes(List<MerchantRecipe> recipes);

}
