// Stand-in for the Bukkit server API (1.12), not the real server: the server, its worlds, scheduler, events and scoreboards.
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

import standin.StandInEntities.BlockImpl;
import standin.StandInEntities.EntityImpl;
import standin.StandInEntities.PlayerImpl;

public class StandInServer implements Server, BukkitScheduler, PluginManager, ScoreboardManager {

	public final List<Plugin> plugins = new ArrayList<>();
	public final List<String> consoleLines = new ArrayList<>();
	final Map<String, WorldImpl> worlds = new LinkedHashMap<>();
	final List<PlayerImpl> online = new ArrayList<>();
	private final Map<String, UUID> known = new HashMap<>();
	private final List<Object[]> handlers = new ArrayList<>();
	private final List<Task> tasks = new ArrayList<>();
	private long currentTick;
	private int lastTaskId;

	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String message) {
			consoleLines.add(message);
			System.out.println("[Server] " + message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	// The first world named is the main world, where players join.
	public StandInServer(String... worldNames) {
		for (String name : worldNames)
			worlds.put(name, new WorldImpl(name));
		Bukkit.setServer(this);
	}

	public PlayerImpl join(String name) {
		UUID uuid = known.get(name);
		PlayerImpl player = new PlayerImpl(this, name, uuid != null ? uuid : UUID.randomUUID(), uuid != null,
				getWorlds().get(0).getSpawnLocation());
		known.put(name, player.getUniqueId());
		online.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + name + " joined the game");
		callEvent(event);
		if (event.getJoinMessage() != null)
			broadcastMessage(event.getJoinMessage());
		return player;
	}

	public void quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
		callEvent(event);
		online.remove(player);
		if (event.getQuitMessage() != null)
			broadcastMessage(event.getQuitMessage());
	}

	// Commands a plug-in declares in its plugin.yml go to its onCommand.
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		for (Plugin plugin : plugins)
			for (String name : plugin.getDescription().getCommands().keySet())
				if (name.equalsIgnoreCase(words[0])) {
					// The boolean from onCommand is dropped and declared aliases never match,
					// whereas Bukkit also accepts aliases and sends the command's usage message
					// when onCommand returns false.
					plugin.onCommand(sender, new Command(name) {
					}, words[0], Arrays.copyOfRange(words, 1, words.length));
					return true;
				}
		return false;
	}

	// Runs the tasks that are due, tick by tick.
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			currentTick++;
			List<Task> due = new ArrayList<>();
			for (Task task : tasks)
				if (task.nextRun <= currentTick)
					due.add(task);
			for (Task task : due) {
				if (task.period > 0)
					task.nextRun += task.period;
				else
					tasks.remove(task);
				task.runnable.run();
			}
		}
	}

	public void unload(Plugin plugin) {
		plugins.remove(plugin);
		handlers.removeIf(handler -> handler[0] == plugin);
		tasks.removeIf(task -> task.plugin == plugin);
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public List<World> getWorlds() {
		return new ArrayList<World>(worlds.values());
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(online);
	}

	/**
	 * Always 20 here, whereas a real server reads this limit from its configuration.
	 */
	public int getMaxPlayers() {
		return 20;
	}

	public int broadcastMessage(String message) {
		for (Player player : online)
			player.sendMessage(message);
		console.sendMessage(message);
		return online.size();
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public ScoreboardManager getScoreboardManager() {
		return this;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandInItems.InventoryImpl(owner, InventoryType.CHEST, size, title);
	}

	public Inventory createInventory(InventoryHolder owner, InventoryType type) {
		return new StandInItems.InventoryImpl(owner, type, type.getDefaultSize(), type.getDefaultTitle());
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, -1);
	}

	// A delay of 0 runs on the next tick, as on a server.
	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		Task t = new Task();
		t.plugin = plugin;
		t.runnable = task;
		t.nextRun = currentTick + Math.max(1, delay);
		t.period = period < 0 ? 0 : Math.max(1, period);
		tasks.add(t);
		return ++lastTaskId;
	}

	// Finds the listener's @EventHandler methods.
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are found here, whereas Bukkit also registers the listener class's
		// own non-public @EventHandler methods.
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				handlers.add(new Object[] { plugin, listener, method });
	}

	// Every handler whose parameter the event is an instance of, in the order they were registered,
	// but those that ignore cancelled events once the event is cancelled.
	public void callEvent(Event event) {
		// Handlers run in registration order and their EventPriority is ignored, whereas Bukkit
		// runs them sorted from LOWEST to MONITOR.
		for (Object[] handler : new ArrayList<>(handlers)) {
			Method method = (Method) handler[2];
			if (method.getParameterTypes()[0].isInstance(event) && !(method.getAnnotation(EventHandler.class).ignoreCancelled()
					&& event instanceof Cancellable && ((Cancellable) event).isCancelled()))
				try {
					method.invoke(handler[1], event);
				} catch (InvocationTargetException ex) {
					System.err.println("Could not pass event " + event.getClass().getSimpleName() + " to " + method);
					ex.getCause().printStackTrace();
				} catch (IllegalAccessException ex) {
					throw new IllegalStateException(ex);
				}
		}
	}

	public Scoreboard getNewScoreboard() {
		return new ScoreboardImpl();
	}

	private static class Task {
		Plugin plugin;
		Runnable runnable;
		long nextRun;
		long period;
	}

	public class WorldImpl implements World {

		private final String name;
		final List<Entity> entities = new ArrayList<>();
		private final Map<String, Block> blocks = new HashMap<>();

		WorldImpl(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public List<Player> getPlayers() {
			List<Player> players = new ArrayList<>();
			for (Player player : online)
				if (player.getWorld() == this)
					players.add(player);
			return players;
		}

		public List<Entity> getEntities() {
			List<Entity> all = new ArrayList<Entity>(getPlayers());
			all.addAll(entities);
			return all;
		}

		public Block getBlockAt(Location location) {
			int x = location.getBlockX(), y = location.getBlockY(), z = location.getBlockZ();
			return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new BlockImpl(this, x, y, z, Material.AIR));
		}

		public Entity spawnEntity(Location location, EntityType type) {
			EntityImpl entity = StandInEntities.create(type, location);
			entities.add(entity);
			return entity;
		}

		public Item dropItemNaturally(Location location, ItemStack item) {
			Item dropped = (Item) spawnEntity(location, EntityType.DROPPED_ITEM);
			((StandInEntities.ItemImpl) dropped).stack = item.clone();
			return dropped;
		}

		public Location getSpawnLocation() {
			return new Location(this, 0.5, 64, 0.5);
		}

	}

	static class ScoreboardImpl implements Scoreboard {

		private final List<ObjectiveImpl> objectives = new ArrayList<>();

		public Objective registerNewObjective(String name, String criteria) {
			for (ObjectiveImpl objective : objectives)
				if (objective.name.equals(name))
					throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
			ObjectiveImpl objective = new ObjectiveImpl(name);
			objectives.add(objective);
			return objective;
		}

		public Objective getObjective(DisplaySlot slot) {
			for (ObjectiveImpl objective : objectives)
				if (objective.slot == slot)
					return objective;
			return null;
		}

		public Set<String> getEntries() {
			Set<String> entries = new LinkedHashSet<>();
			for (ObjectiveImpl objective : objectives)
				entries.addAll(objective.scores.keySet());
			return entries;
		}

		@Override
		public String toString() {
			StringBuilder text = new StringBuilder();
			for (ObjectiveImpl objective : objectives) {
				text.append(objective.slot).append(": ").append(objective.displayName).append('\n');
				List<Map.Entry<String, int[]>> lines = new ArrayList<>(objective.scores.entrySet());
				lines.sort((a, b) -> b.getValue()[0] - a.getValue()[0]);
				for (Map.Entry<String, int[]> line : lines)
					text.append("  ").append(line.getValue()[0]).append("  ").append(line.getKey()).append('\n');
			}
			return text.toString();
		}

	}

	static class ObjectiveImpl implements Objective {

		final String name;
		String displayName;
		DisplaySlot slot;
		final Map<String, int[]> scores = new LinkedHashMap<>();

		ObjectiveImpl(String name) {
			this.name = name;
			this.displayName = name;
		}

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}

		public void setDisplaySlot(DisplaySlot slot) {
			// Setting a slot here leaves any other objective in that slot, and getObjective
			// returns the earliest registered one, whereas Bukkit moves the slot to the objective
			// that set it last.
			this.slot = slot;
		}

		public Score getScore(String entry) {
			int[] value = scores.computeIfAbsent(entry, key -> new int[1]);
			return new Score() {
				public void setScore(int score) {
					value[0] = score;
				}
			};
		}

	}

}
