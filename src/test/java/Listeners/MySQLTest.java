/*
 * Runs one kill with Config.UseMySQL set before enable and checks that the kills and deaths are
 * read back through SQL_Stats. StatsListener's own kill count stays 0, while the sidebar still
 * shows the kill and a K/D of 0.0.
 */
package Listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import MySQL_Database.SQL_Stats;

import java.util.UUID;

import org.junit.Test;

import standin.StandInEntities.PlayerImpl;

// Needs the MariaDB server and the database and user of config.yml (.ci/run creates them).
public class MySQLTest extends PluginHarness {

	@Override
	protected void beforeEnable() {
		plugin.saveDefaultConfig();
		set("Config.UseMySQL", true);
	}

	@Test
	public void killsAndDeathsAreKeptInMySQL() {
		PlayerImpl killer = inArena("Kim");
		PlayerImpl p = inArena("Alex");

		p.damage(30, killer);

		assertEquals(1, SQL_Stats.getKills(killer.getUniqueId().toString()));
		assertEquals(1, SQL_Stats.getDeaths(p.getUniqueId().toString()));
		assertEquals(0, SQL_Stats.getDeaths(killer.getUniqueId().toString()));
		// An id with no stored row reads as 0.
		assertEquals(0, SQL_Stats.getKills(UUID.randomUUID().toString()));
		assertEquals(0, (int) StatsListener.getKills(killer.getUniqueId()));
		assertTrue(sidebar(killer).contains("§7Kills: §a1"));
		assertTrue(sidebar(p).contains("§7K/D: §e0.0"));
	}

}
