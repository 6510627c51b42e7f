/*
 * Runs the death cycle for players in the world named by Config.EnabledWorld. Player hits are
 * tracked so that a fall into the void can be credited as a kill to the last attacker. The death
 * event then drives messages, killer rewards, drop clearing, kill and death counters, scoreboard
 * refreshes and a forced respawn one tick later. That respawn fires onRespawn, which hands out the
 * default kit and sends the player to one of four stored spawn points at random. Counters go to
 * StatsListener or to SQL_Stats depending on Config.UseMySQL.
 */
package Listeners;

import Datas.DefaultKitData;
import Datas.SpawnLocData;

import Main.Main_2;

import MySQL_Database.SQL_Stats;

import java.util.HashMap;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerDeathListener implements Listener {

	private Main_2 pl;

	public PlayerDeathListener(Main_2 main) {
		this.pl = main;
	}

	/**
	 * Maps each victim to the player who last damaged them inside the enabled world. A later hit
	 * overwrites the attacker, and the entry is removed on death or once a void kill has been
	 * dealt.
	 */
	private HashMap<Player, Player> lastHit = new HashMap<>();

	/**
	 * Schedules a forced respawn on the main thread after the given number of ticks, skipping the
	 * death screen. The death handler passes 1, so the death event finishes before the respawn
	 * runs.
	 */
	public void Respawn(final Player p, int time) {

		Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {

			@EventHandler
			public void run() {

				p.spigot().respawn();

			}
		}, time);

	}

	/**
	 * Records only direct player-on-player damage where both players are in the enabled world. For
	 * example, if A hits B and then C hits B, lastHit maps B to C. Projectile hits arrive with the
	 * projectile as damager, so they are not recorded.
	 */
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {

		String world = pl.getConfig().getString("Config.EnabledWorld");

		Entity en = e.getEntity();
		Entity damager = e.getDamager();

		if (en instanceof Player && damager instanceof Player) {

			if (en.getLocation().getWorld().getName().equalsIgnoreCase(world)
					&& damager.getLocation().getWorld().getName().equalsIgnoreCase(world) == true) {

				lastHit.put((Player) en, (Player) damager);

			}

		}

	}

	@EventHandler
	public void onDeath(EntityDamageEvent e) {

		String world = pl.getConfig().getString("Config.EnabledWorld");

		if (e.getEntity() instanceof Player) {

			Player p = (Player) e.getEntity();
			EntityDamageEvent.DamageCause cause = e.getCause();

			if (p.getLocation().getWorld().getName().equalsIgnoreCase(world)) {

				// On VOID damage to a tracked player, a 1000-point hit is dealt with the recorded
				// attacker as its source, so the following death event sees that attacker as the
				// killer. The entry is then removed so that further void ticks do not repeat the
				// hit.
				if (cause != null && cause == EntityDamageEvent.DamageCause.VOID) {

					if (lastHit.containsKey(p)) {

						if (lastHit.get(p) != null) {

							p.damage(1000D, lastHit.get(p));
							lastHit.remove(p);

						}

					}

				}

			}

		}

	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {

		String world = pl.getConfig().getString("Config.EnabledWorld");

		// Clearing the entry first keeps a void fall in the next life from being credited to an
		// attacker from this one.
		lastHit.remove(e.getEntity());

		// A null killer fails instanceof, so mob, fall and uncredited void deaths take the else
		// branch below.
		if (e.getEntity().getKiller() instanceof Player) {

			Player p = e.getEntity();
			Player k = p.getKiller();

			// If either the victim or the killer is outside the enabled world, nothing here runs,
			// and the vanilla message and drops stay unchanged.
			if (p.getLocation().getWorld().getName().equalsIgnoreCase(world)
					&& k.getLocation().getWorld().getName().equalsIgnoreCase(world)) {

				if (pl.getConfig().getBoolean("Config.DisableDeathMessages") == false) {

					// [P] becomes the victim's name, [K] the killer's, and every & becomes the
					// section sign used for colour codes. For example, "&c[K] killed [P]" with
					// killer A and victim B becomes "§cA killed B".
					String DeathMessage = pl.getConfig().getString("Messages.DeathMessage").replace("[P]", p.getName())
							.replace("[K]", k.getName()).replace("&", "§");

					// The vanilla message is hidden, and the custom one reaches only the players
					// in the victim's world.
					e.setDeathMessage(null);

					for (Player all : p.getWorld().getPlayers())
						all.sendMessage(DeathMessage);

					// Regeneration lasts 120 ticks, about six seconds at 20 ticks per second.
					// Amplifier 3 shows as level IV, and the true flag makes the effect ambient.
					if (pl.getConfig().getBoolean("Config.UseKillerHeal"))
						k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 120, 3, true));

					if (pl.getConfig().getBoolean("Config.UseKillerItemReward")) {

						// The reward is one item of the numeric id from the config. addItem leaves
						// out whatever does not fit in a full inventory.
						int itemID = pl.getConfig().getInt("Config.KillerRewardItem");

						k.getInventory().addItem(new ItemStack(itemID));

					}

					if (pl.getConfig().getBoolean("Config.DropItemsOnDeath") == false)
						e.getDrops().clear();

					// Each kill adds one death to the victim and one kill to the killer. The local
					// store is keyed by the UUID, the database by its string form.
					if (pl.getConfig().getBoolean("Config.UseMySQL") == false) {

						StatsListener.addDeaths(p.getUniqueId(), 1);
						StatsListener.addKills(k.getUniqueId(), 1);

					} else {

						SQL_Stats.addDeaths(p.getUniqueId().toString(), 1);
						SQL_Stats.addKills(k.getUniqueId().toString(), 1);

					}

					// The scoreboards are refreshed after the counters change, so the new totals
					// show.
					if (pl.getConfig().getBoolean("Config.UseScoreboard") == true) {

						StatsScoreboardListener.updateScoreboard(p);
						StatsScoreboardListener.updateScoreboard(k);

					}

					if (pl.getConfig().getBoolean("Config.ShowKillParticles") == true) {

						k.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
						k.playEffect(p.getLocation(), Effect.PARTICLE_SMOKE, 1);

					}

					// Respawning one tick later triggers onRespawn below.
					Respawn(p, 1);

				} else {

					// With death messages disabled, this branch applies the same rewards, drop
					// rule, counters, scoreboards and effects as above, but sends no death
					// message.
					e.setDeathMessage(null);

					if (pl.getConfig().getBoolean("Config.UseKillerHeal"))
						k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 120, 3, true));

					if (pl.getConfig().getBoolean("Config.UseKillerItemReward")) {

						int itemID = pl.getConfig().getInt("Config.KillerRewardItem");

						k.getInventory().addItem(new ItemStack(itemID));

					}

					if (pl.getConfig().getBoolean("Config.DropItemsOnDeath") == false)
						e.getDrops().clear();

					if (pl.getConfig().getBoolean("Config.UseMySQL") == false) {

						StatsListener.addDeaths(p.getUniqueId(), 1);
						StatsListener.addKills(k.getUniqueId(), 1);

					} else {

						SQL_Stats.addDeaths(p.getUniqueId().toString(), 1);
						SQL_Stats.addKills(k.getUniqueId().toString(), 1);

					}

					if (pl.getConfig().getBoolean("Config.UseScoreboard") == true) {

						StatsScoreboardListener.updateScoreboard(p);
						StatsScoreboardListener.updateScoreboard(k);

					}

					if (pl.getConfig().getBoolean("Config.ShowKillParticles") == true) {

						k.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
						k.playEffect(p.getLocation(), Effect.PARTICLE_SMOKE, 1);

					}

					Respawn(p, 1);

				}

			}

		} else {

			// Without a player killer, only the victim's world is checked, and only a death is
			// counted.
			Player p = e.getEntity();

			if (p.getLocation().getWorld().getName().equalsIgnoreCase(world)) {

				if (pl.getConfig().getBoolean("Config.DisableDeathMessages") == false) {

					// [P] is the only placeholder here; each & still becomes §.
					String DieMessage = pl.getConfig().getString("Messages.DieMessage").replace("[P]", p.getName())
							.replace("&", "§");

					e.setDeathMessage(null);

					for (Player all : p.getWorld().getPlayers())
						all.sendMessage(DieMessage);

					if (pl.getConfig().getBoolean("Config.DropItemsOnDeath") == false)
						e.getDrops().clear();

					if (pl.getConfig().getBoolean("Config.UseMySQL") == false) {

						StatsListener.addDeaths(p.getUniqueId(), 1);

					} else {

						SQL_Stats.addDeaths(p.getUniqueId().toString(), 1);

					}

					if (pl.getConfig().getBoolean("Config.UseScoreboard") == true) {

						StatsScoreboardListener.updateScoreboard(p);

					}

					Respawn(p, 1);

				} else {

					e.setDeathMessage(null);

					if (pl.getConfig().getBoolean("Config.DropItemsOnDeath") == false)
						e.getDrops().clear();

					if (pl.getConfig().getBoolean("Config.UseMySQL") == false) {

						StatsListener.addDeaths(p.getUniqueId(), 1);

					} else {

						SQL_Stats.addDeaths(p.getUniqueId().toString(), 1);

					}

					if (pl.getConfig().getBoolean("Config.UseScoreboard") == true) {

						StatsScoreboardListener.updateScoreboard(p);

					}

					Respawn(p, 1);

				}

			}

		}

	}

	/**
	 * Handles every respawn in the enabled world, not only those forced by Respawn.
	 */
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {

		String world = pl.getConfig().getString("Config.EnabledWorld");

		Player p = e.getPlayer();

		if (p.getLocation().getWorld().getName().equalsIgnoreCase(world)) {

			// Each spawn point is stored under SkyPvP.Spawn_N as a world name plus X, Y, Z, yaw
			// and pitch. Yaw and pitch are read as doubles and narrowed to the floats Location
			// expects.
			String w1 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_1.World");
			double x1 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.X");
			double y1 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Y");
			double z1 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Z");
			float yaw1 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Yaw");
			float pitch1 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Pitch");

			Location Spawn1 = new Location(Bukkit.getWorld(w1), x1, y1, z1, yaw1, pitch1);

			String w2 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_2.World");
			double x2 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.X");
			double y2 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Y");
			double z2 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Z");
			float yaw2 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Yaw");
			float pitch2 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Pitch");

			Location Spawn2 = new Location(Bukkit.getWorld(w2), x2, y2, z2, yaw2, pitch2);

			String w3 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_3.World");
			double x3 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.X");
			double y3 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Y");
			double z3 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Z");
			float yaw3 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Yaw");
			float pitch3 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Pitch");

			Location Spawn3 = new Location(Bukkit.getWorld(w3), x3, y3, z3, yaw3, pitch3);

			String w4 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_4.World");
			double x4 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.X");
			double y4 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Y");
			double z4 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Z");
			float yaw4 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Yaw");
			float pitch4 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Pitch");

			Location Spawn4 = new Location(Bukkit.getWorld(w4), x4, y4, z4, yaw4, pitch4);

			// Armour pieces are plain single items built from DefaultKit.Items.<piece>.ID, with no
			// amount or sub id.
			ItemStack item9 = new ItemStack(DefaultKitData.cfg.getInt("DefaultKit.Items.Helmet.ID"));
			ItemStack item10 = new ItemStack(DefaultKitData.cfg.getInt("DefaultKit.Items.Chestplate.ID"));
			ItemStack item11 = new ItemStack(DefaultKitData.cfg.getInt("DefaultKit.Items.Leggings.ID"));
			ItemStack item12 = new ItemStack(DefaultKitData.cfg.getInt("DefaultKit.Items.Boots.ID"));

			// Hotbar slots 0 to 8 are overwritten from DefaultKit.Items.0 through .8, each built
			// from its ID, Amount and SubID. This code does not touch any other slots.
			p.getInventory().setItem(0,
					getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.0.ID"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.0.Amount"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.0.SubID")));
			p.getInventory().setItem(1,
					getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.1.ID"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.1.Amount"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.1.SubID")));
			p.getInventory().setItem(2,
					getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.2.ID"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.2.Amount"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.2.SubID")));
			p.getInventory().setItem(3,
					getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.3.ID"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.3.Amount"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.3.SubID")));
			p.getInventory().setItem(4,
					getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.4.ID"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.4.Amount"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.4.SubID")));
			p.getInventory().setItem(5,
					getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.5.ID"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.5.Amount"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.5.SubID")));
			p.getInventory().setItem(6,
					getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.6.ID"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.6.Amount"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.6.SubID")));
			p.getInventory().setItem(7,
					getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.7.ID"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.7.Amount"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.7.SubID")));
			p.getInventory().setItem(8,
					getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.8.ID"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.8.Amount"),
							DefaultKitData.cfg.getInt("DefaultKit.Items.8.SubID")));

			p.getInventory().setHelmet(item9);
			p.getInventory().setChestplate(item10);
			p.getInventory().setLeggings(item11);
			p.getInventory().setBoots(item12);

			Random r = new Random();

			// nextInt(4) gives 0 to 3 with equal chance, so each spawn point is picked about a
			// quarter of the time. For example, 2 selects Spawn3.
			int zufall = r.nextInt(4);

			switch (zufall) {

			case 0:

				// The player is both teleported and given the same point as respawn location, so
				// they end up at the chosen spawn either way.
				p.teleport(Spawn1);
				e.setRespawnLocation(Spawn1);
				break;

			case 1:

				p.teleport(Spawn2);
				e.setRespawnLocation(Spawn2);
				break;

			case 2:

				p.teleport(Spawn3);
				e.setRespawnLocation(Spawn3);
				break;

			case 3:

				p.teleport(Spawn4);
				e.setRespawnLocation(Spawn4);
				break;

			}

		}

	}

	/**
	 * Builds a stack from the given numeric id and amount, with subId as its data value. subId is
	 * cast to short, so 70000 wraps to 4464. The meta is read and written back unchanged.
	 */
	public static ItemStack getItem(int id, int amount, int subId) {

		ItemStack itemStack = new ItemStack(id, amount, (short) subId);
		ItemMeta itemMeta = itemStack.getItemMeta();

		itemStack.setItemMeta(itemMeta);

		return itemStack;
	}

}
