// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent extends EntityEvent {

	private final List<ItemStack> drops;

	/**
	 * Unlike Bukkit, droppedExp is discarded.
	 */
	public EntityDeathEvent(LivingEntity entity, List<ItemStack> drops, int droppedExp) {
		super(entity);
		this.drops = drops;
	}

	@Override
	public LivingEntity getEntity() {
		return (LivingEntity) entity;
	}

	public List<ItemStack> getDrops() {
		return drops;
	}

}
