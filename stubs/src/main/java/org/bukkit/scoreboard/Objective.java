// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.scoreboard;

public interface Objective {

	String getDisplayName();

	void setDisplayName(String displayName);

	void setDisplaySlot(DisplaySlot slot);

	Score getScore(String entry);

}
