/*
 * Builds a sidebar scoreboard for one player, showing kills, deaths, kill/death ratio and the
 * online/max player count. The constructor stores the plugin in a static field, so it must run
 * before updateScoreboard is called. Line texts come from the plugin config, with & turned into §
 * colour codes. Stats come from StatsListener or SQL_Stats, depending on Config.UseMySQL. Each
 * call builds a new scoreboard and assigns it to the player.
 */
package Listeners;

import Main.Main_2;

import MySQL_Database.SQL_Stats;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class StatsScoreboardListener implements Listener {

	private static Main_2 pl;

	public StatsScoreboardListener(Main_2 main) {
		pl=main;
	}
	
	/**
	 * Shared by all calls and replaced by a new scoreboard on every update, so one player's later
	 * update does not reuse another player's board.
	 */
	private static Scoreboard board;
	
	public static void updateScoreboard(Player p){
		// [P] in the configured title becomes the player's name.
		String ScoreName=pl.getConfig().getString("Messages.ScoreboardTitle").replace("[P]", p.getName()).replace("&", "§");
		String Score6=pl.getConfig().getString("Messages.ScoreboardScoreSix Kills").replace("&", "§");
		String Score4=pl.getConfig().getString("Messages.ScoreboardScoreFour Deaths").replace("&", "§");
		String Score2=pl.getConfig().getString("Messages.ScoreboardScoreTwo KD").replace("&", "§");
		String Score0=pl.getConfig().getString("Messages.ScoreboardScoreZero Players").replace("&", "§");
		board=Bukkit.getScoreboardManager().getNewScoreboard();
		// With the dummy criterion, scores change only when this code sets them.
		Objective obj=board.registerNewObjective("aaa", "dummy");
	        obj.setDisplaySlot(DisplaySlot.SIDEBAR);
	        obj.setDisplayName(ScoreName);
	        // When MySQL is off, stats are read from StatsListener by UUID; when it is on, they
	        // come from SQL_Stats by the UUID string.
	        if(!pl.getConfig().getBoolean("Config.UseMySQL")){
				int kills=StatsListener.getKills(p.getUniqueId());
				int deaths=StatsListener.getDeaths(p.getUniqueId());
				int onpl=Bukkit.getOnlinePlayers().size();
				int maxpl=Bukkit.getMaxPlayers();
					// Rounds the ratio to two decimals: 7 kills and 3 deaths give 2.333…, then
					// 233.33, then 233, then 2.33.
					double kd=(double)(kills)/deaths;
					kd=kd*100;
					kd=Math.round(kd);
					kd=kd/100;
						// With zero deaths, kd is not used: deaths shows "0" and KD shows the
						// kills as a double, e.g. 5 kills gives "5.0".
						if(deaths==0){
							Score six=obj.getScore(Score6+kills);
							// The blank lines use different numbers of spaces because each entry
							// is keyed by its text, so equal strings would merge into one line.
							Score five=obj.getScore(" ");
							Score four=obj.getScore(Score4+"0");
							Score three=obj.getScore("   ");
							Score two=obj.getScore(Score2+(double)kills);
							Score one=obj.getScore("  ");
							Score zero=obj.getScore(Score0+"§a"+onpl+"§8/§c"+maxpl);
							// Score values 6 down to 0 set the top-to-bottom order of the lines.
							six.setScore(6);
							five.setScore(5);
							four.setScore(4);
							three.setScore(3);
							two.setScore(2);
							one.setScore(1);
							zero.setScore(0);
						}else{
					        Score six=obj.getScore(Score6+kills);
					        Score five=obj.getScore(" ");
					        Score four=obj.getScore(Score4+deaths);
					        Score three=obj.getScore("   ");
					        Score two=obj.getScore(Score2+kd);
					        Score one=obj.getScore("  ");
					        Score zero=obj.getScore(Score0+"§a"+onpl+"§8/§c"+maxpl);
					        six.setScore(6);
					        five.setScore(5);
					        four.setScore(4);
					        three.setScore(3);
					        two.setScore(2);
					        one.setScore(1);
					        zero.setScore(0);
						}
						p.setScoreboard(board);
						}else{
							// Uses the same layout as the local branch, only with stats from the
							// database.
							int kills=SQL_Stats.getKills(p.getUniqueId().toString());
							int deaths=SQL_Stats.getDeaths(p.getUniqueId().toString());
							int onpl=Bukkit.getOnlinePlayers().size();
							int maxpl=Bukkit.getMaxPlayers();
								double kd=(double)(kills)/deaths;
								kd=kd*100;
								kd=Math.round(kd);
								kd=kd/100;
									if(deaths==0){
										Score six=obj.getScore(Score6+kills);
										Score five=obj.getScore(" ");
										Score four=obj.getScore(Score4+"0");
										Score three=obj.getScore("   ");
										Score two=obj.getScore(Score2+(double)kills);
										Score one=obj.getScore("  ");
										Score zero=obj.getScore(Score0+"§a"+onpl+"§8/§c"+maxpl);
										six.setScore(6);
										five.setScore(5);
										four.setScore(4);
										three.setScore(3);
										two.setScore(2);
										one.setScore(1);
										zero.setScore(0);
									}else{
								        Score six=obj.getScore(Score6+kills);
								        Score five=obj.getScore(" ");
								        Score four=obj.getScore(Score4+deaths);
								        Score three=obj.getScore("   ");
								        Score two=obj.getScore(Score2+kd);
								        Score one=obj.getScore("  ");
								        Score zero=obj.getScore(Score0+"§a"+onpl+"§8/§c"+maxpl);
								        six.setScore(6);
								        five.setScore(5);
								        four.setScore(4);
								        three.setScore(3);
								        two.setScore(2);
								        one.setScore(1);
								        zero.setScore(0);
									}
									p.setScoreboard(board);
									}
	}
	
}
