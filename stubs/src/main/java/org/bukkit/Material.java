// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit;

// The legacy numeric id and the stack size of each material that SkyPvP's code and data use.
public enum Material {
	AIR(0), STONE(1), WOOD(5), SPONGE(19), CHEST(54), SIGN_POST(63, 16), WALL_SIGN(68, 16), ANVIL(145), TRAPPED_CHEST(146),
	STAINED_GLASS_PANE(160), IRON_AXE(258, 1), APPLE(260), BOW(261, 1), ARROW(262), DIAMOND(264), GOLD_INGOT(266),
	IRON_SWORD(267, 1), STONE_SWORD(272, 1), DIAMOND_SWORD(276, 1), DIAMOND_AXE(279, 1), STICK(280), GOLD_SWORD(283, 1),
	GOLD_PICKAXE(285, 1), GOLD_AXE(286, 1), BREAD(297), LEATHER_HELMET(298, 1), LEATHER_CHESTPLATE(299, 1),
	LEATHER_LEGGINGS(300, 1), LEATHER_BOOTS(301, 1), CHAINMAIL_LEGGINGS(304, 1), CHAINMAIL_BOOTS(305, 1),
	IRON_HELMET(306, 1), IRON_CHESTPLATE(307, 1), IRON_LEGGINGS(308, 1), IRON_BOOTS(309, 1), DIAMOND_HELMET(310, 1),
	DIAMOND_CHESTPLATE(311, 1), DIAMOND_LEGGINGS(312, 1), DIAMOND_BOOTS(313, 1), GOLD_HELMET(314, 1), GOLD_BOOTS(317, 1),
	GOLDEN_APPLE(322), FISHING_ROD(346, 1), COOKED_BEEF(364), ENDER_PEARL(368, 16), POTION(373, 1), EXP_BOTTLE(384),
	EMERALD(388), PUMPKIN_PIE(400);

	private final int id;
	private final int maxStack;

	private Material(int id) {
		this(id, 64);
	}

	private Material(int id, int maxStack) {
		this.id = id;
		this.maxStack = maxStack;
	}

	@Deprecated
	public int getId() {
		return id;
	}

	public int getMaxStackSize() {
		return maxStack;
	}

	/**
	 * Only the constants listed exist here, so any other id gives null, where Bukkit 1.12 returns
	 * its material.
	 */
	@Deprecated
	public static Material getMaterial(int id) {
		for (Material material : values())
			if (material.id == id)
				return material;
		return null;
	}

}
