/*
 * Stores per-player Kills, Deaths and Name in StatsData.cfg_stats_file, keyed by the UUID string
 * (for example "<uuid>.Kills"). Each setter changes the in-memory config and then writes the whole
 * config to StatsData.stats_file. If that write fails, the stack trace is printed and the
 * in-memory change is kept. The getters read memory only.
 */
package Listeners;

import Datas.StatsData;

import java.io.IOException;
import java.util.UUID;

import org.bukkit.event.Listener;

public class StatsListener implements Listener {

	public static Integer getKills(UUID uuid) {

		// getInt returns 0 for a missing key, so an unknown player reads as 0 kills.
		return StatsData.cfg_stats_file.getInt(uuid + ".Kills");

	}

	public static Integer getDeaths(UUID uuid) {

		return StatsData.cfg_stats_file.getInt(uuid + ".Deaths");

	}

	public static void addKills(UUID uuid, int amount) {

		// Adds to the current value, so a player with no entry starts at 0: adding 1 stores 1.
		StatsData.cfg_stats_file.set(uuid + ".Kills", getKills(uuid) + amount);

		try {
			StatsData.cfg_stats_file.save(StatsData.stats_file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}

	}

	public static void addDeaths(UUID uuid, int amount) {

		StatsData.cfg_stats_file.set(uuid + ".Deaths", getDeaths(uuid) + amount);

		try {
			StatsData.cfg_stats_file.save(StatsData.stats_file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}

	}

	public static void setKills(UUID uuid, int amount) {

		StatsData.cfg_stats_file.set(uuid + ".Kills", amount);

		try {
			StatsData.cfg_stats_file.save(StatsData.stats_file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}

	}

	public static void setDeaths(UUID uuid, int amount) {

		StatsData.cfg_stats_file.set(uuid + ".Deaths", amount);

		try {
			StatsData.cfg_stats_file.save(StatsData.stats_file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}

	}

	public static void createPlayer(UUID uuid, String name) {

		// Only the name is stored, so Kills and Deaths stay absent and read as 0 until they are
		// set.
		StatsData.cfg_stats_file.set(uuid + ".Name", name);

		try {
			StatsData.cfg_stats_file.save(StatsData.stats_file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}

	}

}
