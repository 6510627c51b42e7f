/*
 * Replaces the quit message and refreshes scoreboards when a player leaves. With Config.BungeeJoin
 * off, it handles only quits from the enabled world, and the message and refreshes stay within
 * that world. With it on, it handles every quit and works across the whole server.
 */
package Listeners;

import Main.Main_2;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {

	private Main_2 pl;

	public QuitListener(Main_2 main) {
		this.pl = main;
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {

		String world = pl.getConfig().getString("Config.EnabledWorld");

		Player p = e.getPlayer();

		// The message is built before any check. [P] becomes the player's name, and each & becomes
		// §.
		String QuitMessage = pl.getConfig().getString("Messages.QuitMessage").replace("[P]", p.getName()).replace("&",
				"§");

		if (pl.getConfig().getBoolean("Config.BungeeJoin") == false) {

			if (p.getLocation().getWorld().getName().equalsIgnoreCase(world)) {

				e.setQuitMessage(null);

				for (final Player all : p.getWorld().getPlayers()) {

					if (pl.getConfig().getBoolean("Config.DisableJoin/QuitMessages") == false)
						all.sendMessage(QuitMessage);

					if (pl.getConfig().getBoolean("Config.UseScoreboard") == true) {

						// The refresh runs two ticks later, after the quit has finished, and skips
						// anyone who is offline by then.
						Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {

							@EventHandler
							public void run() {

								if (all.isOnline())
									StatsScoreboardListener.updateScoreboard(all);

							}
						}, 2);

					}

				}

			}

		} else {

			// In this mode the vanilla quit message is always removed. The custom one is broadcast
			// only when join and quit messages are enabled.
			if (pl.getConfig().getBoolean("Config.DisableJoin/QuitMessages") == false) {

				e.setQuitMessage(null);
				Bukkit.broadcastMessage(QuitMessage);

			} else
				e.setQuitMessage(null);

			if (pl.getConfig().getBoolean("Config.UseScoreboard") == true) {

				for (final Player all : Bukkit.getOnlinePlayers()) {

					Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {

						@EventHandler
						public void run() {

							if (all.isOnline())
								StatsScoreboardListener.updateScoreboard(all);

						}
					}, 2);

				}

			}

		}

	}

}
