// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.scoreboard;

import java.util.Set;

public interface Scoreboard {

	Objective registerNewObjective(String name, String criteria);

	Objective getObjective(DisplaySlot slot);

	Set<String> getEntries();

}
