// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class MerchantRecipe {

	private final ItemStack result;
	private final List<ItemStack> ingredients = new ArrayList<>();

	public MerchantRecipe(ItemStack result, int maxUses) {
		this.result = result;
	}

	public ItemStack getResult() {
		return result;
	}

	public void addIngredient(ItemStack item) {
		ingredients.add(item.clone());
	}

	public List<ItemStack> getIngredients() {
		return new ArrayList<>(ingredients);
	}

}
