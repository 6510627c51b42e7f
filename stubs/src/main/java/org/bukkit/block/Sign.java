// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.block;

public interface Sign extends BlockState {

	String getLine(int index);

	void setLine(int index, String line);

}
