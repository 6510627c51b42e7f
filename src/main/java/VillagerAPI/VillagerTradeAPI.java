/*
 * Rewrites a villager's trade list: clear it, or append one trade from a VillagerTrade.
 */
package VillagerAPI;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Villager;
import org.bukkit.inventory.MerchantRecipe;

public class VillagerTradeAPI {

	public static void clearTrades(Villager v) {
		
		v.setRecipes(new ArrayList<MerchantRecipe>());
		
	}
	
	// Appends the trade after the villager's others; it never runs out.
	public static void addTrade(Villager v, VillagerTrade trade) {
		
		MerchantRecipe recipe = new MerchantRecipe(trade.getResult(), Integer.MAX_VALUE);
		recipe.addIngredient(trade.getPrice());
		
		// Appends to a copy, then stores it with setRecipes, leaving the list getRecipes returned
		// untouched.
		List<MerchantRecipe> recipes = new ArrayList<MerchantRecipe>(v.getRecipes());
		recipes.add(recipe);
		v.setRecipes(recipes);
		
	}
	
}
