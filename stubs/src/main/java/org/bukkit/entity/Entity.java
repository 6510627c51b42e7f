// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	EntityType getType();

	void remove();

	String getCustomName();

	void setCustomName(String name);

	void setCustomNameVisible(boolean flag);

}
