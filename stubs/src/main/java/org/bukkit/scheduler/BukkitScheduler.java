// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {

	int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay);

	int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period);

}
