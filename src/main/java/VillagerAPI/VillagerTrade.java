/*
 * Pairs the item a villager asks for with the item it gives, read by VillagerTradeAPI.addTrade.
 */
package VillagerAPI;

import org.bukkit.inventory.ItemStack;

public class VillagerTrade {

	private ItemStack price;
	private ItemStack result;
	
	public VillagerTrade(ItemStack price, ItemStack result) {
		this.price = price;
		this.result = result;
	}
	
	public ItemStack getPrice() {
		return price;
	}
	
	public ItemStack getResult() {
		return result;
	}
	
}
