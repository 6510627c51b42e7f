// Stand-in for the Bukkit server API (1.12), not the real server: entities, players among them, and blocks.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.MerchantRecipe;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

import standin.StandInItems.InventoryImpl;
import standin.StandInItems.PlayerInventoryImpl;
import standin.StandInServer.WorldImpl;

public class StandInEntities {

	static EntityImpl create(EntityType type, Location location) {
		switch (type) {
		case DROPPED_ITEM:
			return new ItemImpl(location);
		case ITEM_FRAME:
			return new ItemFrameImpl(location);
		case ZOMBIE:
			return new ZombieImpl(location);
		case SKELETON:
			return new SkeletonImpl(location);
		case BLAZE:
			return new BlazeImpl(location);
		case VILLAGER:
			return new VillagerImpl(location);
		// Types not listed throw here, while a real server can spawn many more kinds of entity.
		default:
			throw new IllegalArgumentException("Cannot spawn a " + type);
		}
	}

	public static class EntityImpl implements Entity {

		private final EntityType type;
		Location location;
		private String customName;
		boolean customNameVisible;

		EntityImpl(EntityType type, Location location) {
			this.type = type;
			this.location = location.clone();
		}

		public Location getLocation() {
			return location.clone();
		}

		public World getWorld() {
			return location.getWorld();
		}

		/**
		 * No PlayerTeleportEvent is fired here, unlike the server, which fires one for players and
		 * may refuse the move.
		 */
		public boolean teleport(Location location) {
			this.location = location.clone();
			return true;
		}

		public EntityType getType() {
			return type;
		}

		public void remove() {
			((WorldImpl) getWorld()).entities.remove(this);
		}

		public String getCustomName() {
			return customName;
		}

		public void setCustomName(String name) {
			this.customName = name;
		}

		public void setCustomNameVisible(boolean flag) {
			this.customNameVisible = flag;
		}

	}

	public static class LivingImpl extends EntityImpl implements org.bukkit.entity.LivingEntity {

		double health = 20;
		double maxHealth = 20;
		Player killer;
		private final List<PotionEffect> effects = new ArrayList<>();
		private final EquipmentImpl equipment = new EquipmentImpl();

		LivingImpl(EntityType type, Location location) {
			super(type, location);
		}

		public double getHealth() {
			return health;
		}

		/**
		 * Setting 0 here leaves the entity alive, while on the server a living entity at 0 health
		 * dies.
		 */
		public void setHealth(double health) {
			if (health < 0 || health > maxHealth)
				throw new IllegalArgumentException("Health must be between 0 and " + maxHealth);
			this.health = health;
		}

		/**
		 * Any value is accepted here, while the server rejects a maximum of 0 or less.
		 */
		public void setMaxHealth(double health) {
			this.maxHealth = health;
			this.health = Math.min(this.health, health);
		}

		// At 0 health the entity dies, and a player that dealt the blow is its killer.
		public void damage(double amount, Entity source) {
			// No damage event is fired and armour is ignored here, unlike the server.
			if (health <= 0)
				return;
			health = Math.max(0, health - amount);
			if (health == 0) {
				killer = source instanceof Player ? (Player) source : null;
				die();
			}
		}

		/**
		 * Only removal happens here, while the server also fires an EntityDeathEvent and drops
		 * loot.
		 */
		void die() {
			remove();
		}

		public Player getKiller() {
			return killer;
		}

		/**
		 * Duplicates pile up and true is always returned here, while the server returns false when
		 * an effect of that type is already active.
		 */
		public boolean addPotionEffect(PotionEffect effect) {
			effects.add(effect);
			return true;
		}

		public boolean hasPotionEffect(PotionEffectType type) {
			for (PotionEffect effect : effects)
				if (effect.getType() == type)
					return true;
			return false;
		}

		public EntityEquipment getEquipment() {
			return equipment;
		}

	}

	static class ZombieImpl extends LivingImpl implements Zombie {
		ZombieImpl(Location location) {
			super(EntityType.ZOMBIE, location);
		}
	}

	static class SkeletonImpl extends LivingImpl implements Skeleton {
		SkeletonImpl(Location location) {
			super(EntityType.SKELETON, location);
		}
	}

	static class BlazeImpl extends LivingImpl implements Blaze {
		BlazeImpl(Location location) {
			super(EntityType.BLAZE, location);
		}
	}

	static class VillagerImpl extends LivingImpl implements Villager {

		private List<MerchantRecipe> recipes = new ArrayList<>();

		VillagerImpl(Location location) {
			super(EntityType.VILLAGER, location);
		}

		public List<MerchantRecipe> getRecipes() {
			return Collections.unmodifiableList(new ArrayList<>(recipes));
		}

		public void setRecipes(List<MerchantRecipe> recipes) {
			this.recipes = new ArrayList<>(recipes);
		}

	}

	static class ItemImpl extends EntityImpl implements Item {

		ItemStack stack;

		ItemImpl(Location location) {
			super(EntityType.DROPPED_ITEM, location);
		}

		public ItemStack getItemStack() {
			return stack.clone();
		}

	}

	static class ItemFrameImpl extends EntityImpl implements ItemFrame {

		private ItemStack item = new ItemStack(Material.AIR);

		ItemFrameImpl(Location location) {
			super(EntityType.ITEM_FRAME, location);
		}

		public ItemStack getItem() {
			return item.clone();
		}

		public void setItem(ItemStack item) {
			this.item = item == null ? new ItemStack(Material.AIR) : item.clone();
		}

	}

	static class EquipmentImpl implements EntityEquipment {

		// Helmet, chestplate, leggings, boots, hand.
		final ItemStack[] items = new ItemStack[5];
		final float[] dropChances = new float[5];

		public void setHelmet(ItemStack helmet) {
			items[0] = helmet;
		}

		public void setChestplate(ItemStack chestplate) {
			items[1] = chestplate;
		}

		public void setLeggings(ItemStack leggings) {
			items[2] = leggings;
		}

		public void setBoots(ItemStack boots) {
			items[3] = boots;
		}

		public void setItemInHand(ItemStack stack) {
			items[4] = stack;
		}

		public void setHelmetDropChance(float chance) {
			dropChances[0] = chance;
		}

		public void setChestplateDropChance(float chance) {
			dropChances[1] = chance;
		}

		public void setLeggingsDropChance(float chance) {
			dropChances[2] = chance;
		}

		public void setBootsDropChance(float chance) {
			dropChances[3] = chance;
		}

		public void setItemInHandDropChance(float chance) {
			dropChances[4] = chance;
		}

	}

	public static class PlayerImpl extends LivingImpl implements Player {

		private final StandInServer server;
		private final String name;
		private final UUID uuid;
		private final boolean playedBefore;
		public final Set<String> permissions = new HashSet<>();
		public final List<String> messages = new ArrayList<>();
		public final List<Effect> effectsSeen = new ArrayList<>();
		private final PlayerInventoryImpl inventory = new PlayerInventoryImpl(this);
		private GameMode gameMode = GameMode.SURVIVAL;
		private InventoryView view;
		private Scoreboard scoreboard;

		PlayerImpl(StandInServer server, String name, UUID uuid, boolean playedBefore, Location location) {
			super(EntityType.PLAYER, location);
			this.server = server;
			this.name = name;
			this.uuid = uuid;
			this.playedBefore = playedBefore;
			this.scoreboard = server.getNewScoreboard();
		}

		public String getName() {
			return name;
		}

		public UUID getUniqueId() {
			return uuid;
		}

		public boolean hasPlayedBefore() {
			return playedBefore;
		}

		public boolean isOnline() {
			return server.online.contains(this);
		}

		public void sendMessage(String message) {
			messages.add(message);
		}

		/**
		 * Only names added to this set count here, while the server also grants rights to
		 * operators and applies permission defaults.
		 */
		public boolean hasPermission(String name) {
			return permissions.contains(name);
		}

		public GameMode getGameMode() {
			return gameMode;
		}

		public void setGameMode(GameMode mode) {
			this.gameMode = mode;
		}

		public PlayerInventory getInventory() {
			return inventory;
		}

		/**
		 * No InventoryOpenEvent is fired here, unlike the server.
		 */
		public InventoryView openInventory(Inventory inventory) {
			view = new StandInItems.ViewImpl(inventory, this.inventory, this);
			return view;
		}

		// With no other inventory open, a player looks at its own crafting grid.
		public InventoryView getOpenInventory() {
			if (view == null)
				return new StandInItems.ViewImpl(new InventoryImpl(this, InventoryType.CRAFTING, 5, "container.crafting"),
						inventory, this);
			return view;
		}

		public void closeInventory() {
			view = null;
		}

		public boolean performCommand(String command) {
			return server.dispatchCommand(this, command);
		}

		public void playEffect(Location location, Effect effect, int data) {
			effectsSeen.add(effect);
		}

		public Scoreboard getScoreboard() {
			return scoreboard;
		}

		public void setScoreboard(Scoreboard scoreboard) {
			this.scoreboard = scoreboard;
		}

		// The death event may change the drops and the message; what is left falls where the player died.
		@Override
		void die() {
			List<ItemStack> drops = new ArrayList<>();
			for (ItemStack item : inventory.getContents())
				if (item != null)
					drops.add(item);
			PlayerDeathEvent event = new PlayerDeathEvent(this, drops, 0, name + " died");
			server.callEvent(event);
			inventory.clear();
			for (ItemStack item : event.getDrops())
				getWorld().dropItemNaturally(getLocation(), item);
			if (event.getDeathMessage() != null)
				server.broadcastMessage(event.getDeathMessage());
		}

		// Unless the break event is cancelled the block turns to air and, if the event lets it, drops what it holds.
		public void breakBlock(Block block) {
			BlockBreakEvent event = new BlockBreakEvent(block, this);
			server.callEvent(event);
			if (event.isCancelled())
				return;
			if (event.isDropItems())
				for (ItemStack item : block.getDrops())
					block.getWorld().dropItemNaturally(block.getLocation(), item);
			block.setType(Material.AIR);
		}

		public Spigot spigot() {
			return new Spigot() {
				// Only a dead player respawns: at the main world's spawn, or where the event moved it.
				@Override
				public void respawn() {
					if (health > 0)
						return;
					// A bed spawn is never used here, so every respawn starts at the first world's
					// spawn.
					PlayerRespawnEvent event = new PlayerRespawnEvent(PlayerImpl.this,
							server.getWorlds().get(0).getSpawnLocation(), false);
					server.callEvent(event);
					health = maxHealth;
					killer = null;
					teleport(event.getRespawnLocation());
				}
			};
		}

	}

	public static class BlockImpl implements Block {

		private final World world;
		private final int x, y, z;
		private Material type;
		private byte data;
		final String[] lines = { "", "", "", "" };

		BlockImpl(World world, int x, int y, int z, Material type) {
			this.world = world;
			this.x = x;
			this.y = y;
			this.z = z;
			this.type = type;
		}

		public Material getType() {
			return type;
		}

		public void setType(Material type) {
			this.type = type;
			this.data = 0;
		}

		public byte getData() {
			return data;
		}

		public void setData(byte data) {
			this.data = data;
		}

		public World getWorld() {
			return world;
		}

		public Location getLocation() {
			return new Location(world, x, y, z);
		}

		// A fresh list of what breaking the block would drop.
		public Collection<ItemStack> getDrops() {
			List<ItemStack> drops = new ArrayList<>();
			// A block drops itself with its data here rather than following the server's drop
			// rules, so stone gives stone.
			if (type != Material.AIR)
				drops.add(new ItemStack(type, 1, data));
			return drops;
		}

		public BlockState getState() {
			return type == Material.SIGN_POST || type == Material.WALL_SIGN ? new SignState(this) : new State();
		}

	}

	static class State implements BlockState {

		/**
		 * This always returns true, even after the block has changed type, where the server
		 * returns false.
		 */
		public boolean update() {
			return true;
		}

	}

	// A copy of a sign's lines; update() writes them back to the block.
	static class SignState extends State implements Sign {

		private final BlockImpl block;
		private final String[] lines;

		SignState(BlockImpl block) {
			this.block = block;
			this.lines = block.lines.clone();
		}

		public String getLine(int index) {
			return lines[index];
		}

		public void setLine(int index, String line) {
			lines[index] = line;
		}

		@Override
		public boolean update() {
			System.arraycopy(lines, 0, block.lines, 0, lines.length);
			return true;
		}

	}

}
