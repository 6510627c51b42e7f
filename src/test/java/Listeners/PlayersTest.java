/*
 * Checks joining, quitting, the join and leave signs, and the stats sidebar. With
 * Config.BungeeJoin on, a joining player gets a stats entry and an arena spawn, and a join line is
 * broadcast; without it the join stays silent and the player is not sent to a spawn. Quit lines go
 * to arena players, and to lobby players too only with BungeeJoin, and sidebars show the new
 * player count two ticks after a quit.
 */
package Listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Datas.StatsData;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Test;

import standin.StandInEntities.PlayerImpl;

public class PlayersTest extends PluginHarness {

	@Test
	public void firstJoinWithBungeeJoinWritesStatsSendsToASpawnAndBroadcasts() {
		set("Config.BungeeJoin", true);
		// Sam joins first so that he can receive Alex's join line.
		PlayerImpl lobby = server.join("Sam");
		PlayerImpl p = server.join("Alex");

		String id = p.getUniqueId().toString();
		assertEquals("Alex", StatsData.cfg_stats_file.getString(id + ".Name"));
		assertEquals(0, StatsData.cfg_stats_file.getInt(id + ".Kills"));
		assertTrue(StatsData.cfg_stats_file.contains(id + ".Deaths"));
		assertTrue(atSpawn(p));
		assertTrue(lobby.messages.contains("§8[§a+§8] §7Alex"));
		// The plug-in's own join line takes the place of the default yellow one.
		assertFalse(lobby.messages.contains("§eAlex joined the game"));
		// Two players online out of a maximum of 20.
		assertTrue(sidebar(lobby).contains("§7Players: §a2§8/§c20"));
	}

	@Test
	public void joinWithoutBungeeJoinHidesTheMessageAndUpdatesTheArenasScoreboards() {
		PlayerImpl fighter = inArena("Sam");
		StatsListener.addKills(fighter.getUniqueId(), 3);
		// Sam's 3 kills are still counted after he quits and joins again.
		server.quit(fighter);
		fighter = inArena("Sam");
		PlayerImpl p = server.join("Alex");

		assertEquals(3, (int) StatsListener.getKills(fighter.getUniqueId()));
		// Without BungeeJoin, Alex's join sends Sam no line.
		assertTrue(fighter.messages.isEmpty());
		assertFalse(atSpawn(p));
		assertTrue(sidebar(fighter).contains("§7Players: §a2§8/§c20"));
	}

	@Test
	public void quitTellsTheArenaAndRefreshesItsScoreboardsTwoTicksLater() {
		PlayerImpl fighter = inArena("Sam");
		PlayerImpl lobby = server.join("Kim");
		server.quit(inArena("Alex"));

		// Only the arena player hears that Alex left, and Kim in the lobby gets nothing.
		assertEquals(Arrays.asList("§8[§c-§8] §7Alex"), fighter.messages);
		assertTrue(lobby.messages.isEmpty());
		// One tick after the quit the sidebar still counts 3 players, and it drops to 2 only on
		// the second tick.
		server.tick(1);
		assertTrue(sidebar(fighter).contains("§7Players: §a3§8/§c20"));
		server.tick(1);
		assertTrue(sidebar(fighter).contains("§7Players: §a2§8/§c20"));

		set("Config.BungeeJoin", true);
		// With BungeeJoin on, the quit line reaches the lobby player too.
		server.quit(fighter);
		assertEquals(Arrays.asList("§8[§c-§8] §7Sam"), lobby.messages);

		set("Config.BungeeJoin", false);
		set("Config.DisableJoin/QuitMessages", true);
		server.quit(inArena("Bob"));
		assertEquals(Arrays.asList("§8[§c-§8] §7Sam"), lobby.messages);
	}

	@Test
	public void joinSignSendsToASpawnAndLeaveSignToTheMainWorld() {
		PlayerImpl p = server.join("Alex");
		PlayerImpl fighter = inArena("Sam");
		Block b = block(arena, Material.SIGN_POST);
		// The typed header and action are rewritten in colour, and lower-case input such as
		// "[skypvp]" and "leave" is accepted as well.
		write(p, b, "[SkyPvP]", "Join");
		assertEquals("§8[§bSkyPvP§8]", ((Sign) b.getState()).getLine(0));
		assertEquals("§aJoin", ((Sign) b.getState()).getLine(1));

		// Right-clicking the join sign sends Alex to an arena spawn and gives him the stats
		// sidebar at once.
		call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, null, b, null));
		assertTrue(atSpawn(p));
		assertTrue(sidebar(p).contains("§7Kills: §a0"));
		// The arena hears of Alex's join only on the fifth tick, and not before.
		server.tick(4);
		assertTrue(fighter.messages.isEmpty());
		server.tick(1);
		assertEquals(Arrays.asList("§8[§a+§8] §7Alex"), fighter.messages);

		write(p, b, "[skypvp]", "leave");
		assertEquals("§cLeave", ((Sign) b.getState()).getLine(1));
		call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, null, b, null));
		// The leave sign sends the player to the Lobby world's spawn location.
		assertEquals(server.getWorld("Lobby").getSpawnLocation(), p.getLocation());
	}

	// The server's part: the sign gets the lines the event leaves.
	private void write(PlayerImpl p, Block b, String line0, String line1) {
		SignChangeEvent e = call(new SignChangeEvent(b, p, new String[] { line0, line1, "", "" }));
		Sign s = (Sign) b.getState();
		for (int i = 0; i < 4; i++)
			s.setLine(i, e.getLine(i));
		s.update();
	}

	@Test
	public void scoreboardShowsKillsDeathsAndTheRoundedKD() {
		PlayerImpl p = inArena("Alex");
		StatsListener.addKills(p.getUniqueId(), 2);
		StatsScoreboardListener.updateScoreboard(p);
		// The three blank lines hold one, two and three spaces, because each scoreboard entry must
		// differ. A K/D with 0 deaths shows the kills, 2.0.
		assertEquals(Arrays.asList("§b§lSkyPvP", "§7Kills: §a2", " ", "§7Deaths: §c0", "   ", "§7K/D: §e2.0", "  ",
				"§7Players: §a1§8/§c20"), sidebar(p));

		StatsListener.addDeaths(p.getUniqueId(), 3);
		StatsScoreboardListener.updateScoreboard(p);
		// 2 kills over 3 deaths is 0.666…, which is shown rounded to two places as 0.67.
		assertTrue(sidebar(p).contains("§7K/D: §e0.67"));
	}

}
