// Stand-in for the Bukkit server API (1.12), not the real server: only what SkyPvP calls.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender {

	UUID getUniqueId();

	boolean hasPlayedBefore();

	boolean isOnline();

	boolean performCommand(String command);

	@Deprecated
	void playEffect(Location location, Effect effect, int data);

	Scoreboard getScoreboard();

	void setScoreboard(Scoreboard scoreboard);

	Spigot spigot();

	class Spigot {

		public void respawn() {
			throw new UnsupportedOperationException("Not supported yet.");
		}

	}

}
