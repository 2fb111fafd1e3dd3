package net.mcreator.zombieapocalypsealphaversion.system;

import java.util.List;
import java.util.Random;

import net.mcreator.zombieapocalypsealphaversion.init.ZombieApocalypseAlphaVersionModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

/**
 * Passive horde system: while below the zombie cap, it rolls a pack (2-4, or
 * 4-6 inside Lost Cities) around every player on a per-player cooldown.
 */
public class GlobalZombieSpawnSystem {
	/**
	 * Shared Random, used only from the server tick.
	 */
	private static final Random RANDOM = new Random();
	private static final int MIN_SPAWN_DISTANCE = 32;
	private static final int MAX_SPAWN_DISTANCE = 128;
	// Zombie caps within 128 blocks of a player.
	private static final int MOB_CAP_PER_PLAYER = 30;
	private static final int MOB_CAP_IN_CITY = 40;
	/**
	 * 20 ticks is one second at the normal tick rate.
	 */
	private static final int TICKS_PER_CYCLE = 20;

	// Nobody spawns within 32 blocks of a player.
	private static final int SAFE_RADIUS = 32;
	/**
	 * With 6 or more zombies inside SAFE_RADIUS, no pack is rolled.
	 */
	private static final int SAFE_RADIUS_CAP = 6;
	// Passive horde timing: after a successful pack the next roll comes in 2-4 minutes.
	private static final int HORDE_COOLDOWN_MIN = 2400;
	private static final int HORDE_COOLDOWN_MAX = 4800;
	/**
	 * 300 ticks is 15 seconds.
	 */
	private static final int HORDE_RETRY = 300;

	// Tick counter to run every 1 second (20 ticks)
	private static int tickCounter = 0;
	// nextHorde: per-player game-time when the next pack roll is allowed.
	private static final java.util.Map<java.util.UUID, Long> nextHorde = new java.util.HashMap<>();

	/**
	 * Only the Overworld and its players are handled. Every other dimension is skipped.
	 */
	@SubscribeEvent
	public static void onServerTick(net.neoforged.neoforge.event.tick.ServerTickEvent.Post event) {
		// One counter for the whole server, not one per level or player.
		tickCounter++;
		if (tickCounter < TICKS_PER_CYCLE)
			return; // Run once per second
		tickCounter = 0;

		net.minecraft.server.MinecraftServer server = event.getServer();
		ServerLevel level = server.getLevel(Level.OVERWORLD);
		if (level == null)
			return;
		if (level.getDifficulty() == Difficulty.PEACEFUL)
			return;

		List<? extends Player> players = level.players();
		if (players.isEmpty())
			return;
		long now = level.getGameTime();

		// Process each player
		for (Player player : players) {
			if (player instanceof ServerPlayer sp) {
				// Each player has a cooldown; when it elapses we try a pack spawn
				// only if the gates pass (below cap, few zombies in the safe
				// bubble). Gate-fail retries in 15s instead.
				long allowedAt = nextHorde.getOrDefault(sp.getUUID(), 0L);
				if (now < allowedAt)
					continue;
				boolean inCity = LostCitiesSupport.isInLostCity(level,
						sp.blockPosition().getX(), sp.blockPosition().getZ());
				int cap = inCity ? MOB_CAP_IN_CITY : MOB_CAP_PER_PLAYER;
				// The box is a cube around the player's block, not a sphere. At radius 128 it
				// spans 257 blocks and counts zombies up to about 222 blocks away at its corners.
				if (countNearbyZombies(level, sp, MAX_SPAWN_DISTANCE) >= cap || countNearbyZombies(level, sp, SAFE_RADIUS) >= SAFE_RADIUS_CAP) {
					nextHorde.put(sp.getUUID(), now + HORDE_RETRY);
					continue;
				}
				int spawned = trySpawnPack(level, sp, inCity);
				// Spawned → 2-4 minute cooldown before the next roll. Nothing
				// spawned → short 15s retry.
				nextHorde.put(sp.getUUID(), now + (spawned > 0
						? HORDE_COOLDOWN_MIN + RANDOM.nextInt(HORDE_COOLDOWN_MAX - HORDE_COOLDOWN_MIN + 1)
						: HORDE_RETRY));
			}
		}

		// Drop cooldown entries that expired long ago (e.g. offline players)
		// so the map doesn't grow forever on long-running servers.
		nextHorde.entrySet().removeIf(e -> e.getValue() < now - 24000L);
	}

	/** Count vanilla and custom zombies within radius of the player. */
	private static int countNearbyZombies(ServerLevel level, ServerPlayer player, int radius) {
		BlockPos playerPos = player.blockPosition();
		int count = 0;
		// Subclasses of Zombie, such as husks and drowned, count too.
		List<Mob> nearby = level.getEntitiesOfClass(
				Mob.class, new AABB(playerPos).inflate(radius));
		for (Mob mob : nearby) {
			if (mob instanceof net.minecraft.world.entity.monster.Zombie || isCustomZombie(mob))
				count++;
		}
		return count;
	}

	/** Whether the mob is one of the mod's zombie entity types. */
	private static boolean isCustomZombie(Mob mob) {
		EntityType<?> type = mob.getType();
		return type == ZombieApocalypseAlphaVersionModEntities.FAST_ZOMBIE.get()
				|| type == ZombieApocalypseAlphaVersionModEntities.BRUTE_ZOMBIE.get()
				|| type == ZombieApocalypseAlphaVersionModEntities.TANK_ZOMBIE.get()
				|| type == ZombieApocalypseAlphaVersionModEntities.EXPLODING_ZOMBIE.get()
				|| type == ZombieApocalypseAlphaVersionModEntities.ZOMBIE_WOLF.get()
				|| type == ZombieApocalypseAlphaVersionModEntities.ZOMBIE_SLIME.get()
				|| type == ZombieApocalypseAlphaVersionModEntities.ZOMBIE_COZY_GLOW.get()
				|| type == ZombieApocalypseAlphaVersionModEntities.ZOMBIE_CAT.get()
				|| type == ZombieApocalypseAlphaVersionModEntities.ZOMBIE_CHICKEN.get()
				|| type == ZombieApocalypseAlphaVersionModEntities.ZOMBIE_COW.get()
				|| type == ZombieApocalypseAlphaVersionModEntities.ZOMBIE_CREEPER.get()
				|| type == ZombieApocalypseAlphaVersionModEntities.ZOMBIE_FOX.get()
				|| type == ZombieApocalypseAlphaVersionModEntities.ZOMBIE_PIG.get()
				|| type == ZombieApocalypseAlphaVersionModEntities.ZOMBIE_SPIDER.get()
				|| type == ZombieApocalypseAlphaVersionModEntities.CITZEN_ZOMBIE.get()
				|| type == ZombieApocalypseAlphaVersionModEntities.ZOMBIE_HEROBRINE.get();
	}

	/** Try to spawn a pack of random zombie types; returns how many spawned */
	private static int trySpawnPack(ServerLevel level, ServerPlayer player, boolean inCity) {
		BlockPos playerPos = player.blockPosition();

		// Small packs out in the wild; big groups inside Lost Cities (4-6).
		int packSize = inCity ? 4 + RANDOM.nextInt(3) : 2 + RANDOM.nextInt(3);
		int spawned = 0;

		// At most 8 points are tried, and each yields at most one mob. A pack can therefore end
		// smaller than packSize.
		for (int attempt = 0; attempt < 8 && spawned < packSize; attempt++) {
			// Random angle and distance
			double angle = RANDOM.nextDouble() * Math.PI * 2.0;
			// Distance is 32..128 inclusive.
			int distance = MIN_SPAWN_DISTANCE
					+ RANDOM.nextInt(MAX_SPAWN_DISTANCE - MIN_SPAWN_DISTANCE + 1);

			// The int cast truncates toward zero, so the actual offset can be up to a block
			// shorter.
			int offsetX = (int) (Math.cos(angle) * distance);
			int offsetZ = (int) (Math.sin(angle) * distance);

			int x = playerPos.getX() + offsetX;
			int z = playerPos.getZ() + offsetZ;
			// WORLD_SURFACE gives the first y above the highest non-air block, so leaves and roofs
			// count as surface.
			int y = level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z);

			// Keep the point outside the safe radius and within spawn range
			double distSq = player.distanceToSqr(x + 0.5, y, z + 0.5);
			// This check uses the 3D distance to the player. A point can still be rejected after
			// truncation or because of a large height difference.
			if (distSq < (SAFE_RADIUS * SAFE_RADIUS) || distSq > (MAX_SPAWN_DISTANCE * MAX_SPAWN_DISTANCE))
				continue;

			// Find valid spawn position
			BlockPos.MutableBlockPos spawnPos = new BlockPos.MutableBlockPos(x, y, z);
			boolean pointInCity = LostCitiesSupport.isInLostCity(level, x, z);
			// Inside a city, also scan below the heightmap so street and
			// interior floor levels are reachable too.
			int extraDepth = pointInCity ? 6 : 0;

			// Scans from y-6 in a city, otherwise from y, up to y+4. The lowest valid level is
			// taken first.
			for (int dy = -extraDepth; dy <= 4; dy++) {
				spawnPos.setY(y + dy);
				// Skips levels outside the build limits at world bottom and top.
				if (spawnPos.getY() < level.getMinBuildHeight() || spawnPos.getY() >= level.getMaxBuildHeight())
					continue;

				// Solid ground below and two blocks of air for the mob
				if (level.getBlockState(spawnPos.below()).isSolid() && level.getBlockState(spawnPos).isAir()
						&& level.getBlockState(spawnPos.above()).isAir()) {
					// Pick random zombie type based on biome and conditions
					EntityType<?> spawnType = pickRandomZombieType(level, spawnPos);
					// A null type ends the whole pack, not just this point.
					if (spawnType == null)
						return spawned;

					// The cast assumes every picked type creates a Mob. create may return null.
					Mob mob = (Mob) spawnType.create(level);
					if (mob != null) {
						mob.setPos(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5);
						// Finalize with natural spawn reason
						mob.finalizeSpawn(level, level.getCurrentDifficultyAt(spawnPos), MobSpawnType.NATURAL, null);
						// Adds the mob together with any passengers it carries.
						level.addFreshEntityWithPassengers(mob);
						spawned++;
					}
					// One mob per point, even when create returned null.
					break;
				}
			}
		}
		return spawned;
	}

	/** Pick a random zombie type based on biome, time of day */
	private static EntityType<?> pickRandomZombieType(ServerLevel level, BlockPos pos) {
		// Beaches, badlands and the mod's desert_wasteland count as desert here, alongside desert.
		boolean isDesert = level.getBiome(pos).is(net.minecraft.world.level.biome.Biomes.DESERT)
				|| level.getBiome(pos).is(net.minecraft.world.level.biome.Biomes.BEACH)
				|| level.getBiome(pos).is(net.minecraft.world.level.biome.Biomes.BADLANDS)
				|| level.getBiome(pos).is(net.minecraft.world.level.biome.Biomes.ERODED_BADLANDS)
				|| level.getBiome(pos).is(net.minecraft.world.level.biome.Biomes.WOODED_BADLANDS)
				|| level.getBiome(pos).is(net.minecraft.resources.ResourceKey.create(
						net.minecraft.core.registries.Registries.BIOME,
						net.minecraft.resources.ResourceLocation.parse("zombie_apocalypse_alpha_version:desert_wasteland")));

		// roll is 0..99. Plain zombies take 40%, or 55% outside desert, plus the 8% slime band in
		// daytime.
		int roll = RANDOM.nextInt(100);

		if (roll < 40) {
			// 40% normal zombies
			return EntityType.ZOMBIE;
		} else if (roll < 55) {
			// 15% husks (if in desert)
			if (isDesert) {
				return EntityType.HUSK;
			}
			return EntityType.ZOMBIE;
		} else if (roll < 63) {
			// 8% fast zombies
			return ZombieApocalypseAlphaVersionModEntities.FAST_ZOMBIE.get();
		} else if (roll < 71) {
			// 8% brute zombies
			return ZombieApocalypseAlphaVersionModEntities.BRUTE_ZOMBIE.get();
		} else if (roll < 79) {
			// 8% exploding zombies
			return ZombieApocalypseAlphaVersionModEntities.EXPLODING_ZOMBIE.get();
		} else if (roll < 86) {
			// 7% zombie wolves
			return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_WOLF.get();
		} else if (roll < 94) {
			// 8% slime (at night) or zombie (day)
			if (level.isNight()) {
				return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_SLIME.get();
			}
			return EntityType.ZOMBIE;
		} else {
			// 6% cozy glow
			return ZombieApocalypseAlphaVersionModEntities.ZOMBIE_COZY_GLOW.get();
		}
	}

	// Register spawn placements for the mod's zombie types
	public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
		// Fast Zombie - mob spawn rules, or anywhere inside a Lost City
		event.register(ZombieApocalypseAlphaVersionModEntities.FAST_ZOMBIE.get(), SpawnPlacementTypes.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					// REPLACE overrides any earlier placement rule. Spawning is refused on
					// Peaceful; otherwise normal mob rules or any position in a Lost City column
					// allow it, regardless of light.
					return world.getDifficulty() != Difficulty.PEACEFUL && (Mob.checkMobSpawnRules(entityType, world,
							reason, pos, random) || inLostCity(world, pos));
				}, RegisterSpawnPlacementsEvent.Operation.REPLACE);

		// Brute Zombie - mob spawn rules, or anywhere inside a Lost City
		event.register(ZombieApocalypseAlphaVersionModEntities.BRUTE_ZOMBIE.get(), SpawnPlacementTypes.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					return world.getDifficulty() != Difficulty.PEACEFUL && (Mob.checkMobSpawnRules(entityType, world,
							reason, pos, random) || inLostCity(world, pos));
				}, RegisterSpawnPlacementsEvent.Operation.REPLACE);

		// Exploding Zombie - mob spawn rules, or anywhere inside a Lost City
		event.register(ZombieApocalypseAlphaVersionModEntities.EXPLODING_ZOMBIE.get(), SpawnPlacementTypes.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					return world.getDifficulty() != Difficulty.PEACEFUL && (Mob.checkMobSpawnRules(entityType, world,
							reason, pos, random) || inLostCity(world, pos));
				}, RegisterSpawnPlacementsEvent.Operation.REPLACE);

		// Zombie Wolf - mob spawn rules, or anywhere inside a Lost City
		event.register(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_WOLF.get(), SpawnPlacementTypes.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					return world.getDifficulty() != Difficulty.PEACEFUL && (Mob.checkMobSpawnRules(entityType, world,
							reason, pos, random) || inLostCity(world, pos));
				}, RegisterSpawnPlacementsEvent.Operation.REPLACE);

		// Cozy Glow - same rules as fast/brute
		event.register(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_COZY_GLOW.get(), SpawnPlacementTypes.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					return world.getDifficulty() != Difficulty.PEACEFUL && (Mob.checkMobSpawnRules(entityType, world,
							reason, pos, random) || inLostCity(world, pos));
				}, RegisterSpawnPlacementsEvent.Operation.REPLACE);

		// Zombie Chicken - mob spawn rules, or anywhere inside a Lost City
		event.register(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_CHICKEN.get(), SpawnPlacementTypes.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					return world.getDifficulty() != Difficulty.PEACEFUL && (Mob.checkMobSpawnRules(entityType, world,
							reason, pos, random) || inLostCity(world, pos));
				}, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Zombie Cow - mob spawn rules, or anywhere inside a Lost City
		event.register(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_COW.get(), SpawnPlacementTypes.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					return world.getDifficulty() != Difficulty.PEACEFUL && (Mob.checkMobSpawnRules(entityType, world,
							reason, pos, random) || inLostCity(world, pos));
				}, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Zombie Fox - mob spawn rules, or anywhere inside a Lost City
		event.register(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_FOX.get(), SpawnPlacementTypes.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					return world.getDifficulty() != Difficulty.PEACEFUL && (Mob.checkMobSpawnRules(entityType, world,
							reason, pos, random) || inLostCity(world, pos));
				}, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Zombie Pig - mob spawn rules, or anywhere inside a Lost City
		event.register(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_PIG.get(), SpawnPlacementTypes.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					return world.getDifficulty() != Difficulty.PEACEFUL && (Mob.checkMobSpawnRules(entityType, world,
							reason, pos, random) || inLostCity(world, pos));
				}, RegisterSpawnPlacementsEvent.Operation.REPLACE);
		// Zombie Slime - needs darkness, or night inside a Lost City
		event.register(ZombieApocalypseAlphaVersionModEntities.ZOMBIE_SLIME.get(), SpawnPlacementTypes.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					// && binds tighter than ||. The rule reads (dark enough or light ignored, and
					// mob rules pass) or (night and in a Lost City).
					return world.getDifficulty() != Difficulty.PEACEFUL && ((MobSpawnType.ignoresLightRequirements(reason)
							|| Monster.isDarkEnoughToSpawn(world, pos, random))
							&& Mob.checkMobSpawnRules(entityType, world, reason, pos, random)
							|| world.getLevel().isNight() && inLostCity(world, pos));
				}, RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	// Lets hostile spawns land inside Lost Cities buildings at any light level.
	private static boolean inLostCity(
			net.minecraft.world.level.ServerLevelAccessor world, BlockPos pos) {
		// Accessors that are not a ServerLevel always count as outside a city.
		return world instanceof ServerLevel serverLevel
				&& LostCitiesSupport.isInLostCity(serverLevel, pos.getX(), pos.getZ());
	}
}
