// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.AABB;
public class ServerLevel extends Level implements ServerLevelAccessor {
	private final DimensionDataStorage dataStorage;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private long dayTime;
	private long gameTime;
	private Difficulty difficulty = Difficulty.NORMAL;
	public ServerLevel(Path worldFolder, long dayTime, long gameTime) {
		this.dataStorage = new DimensionDataStorage(worldFolder.resolve("data"));
		this.dayTime = dayTime;
		this.gameTime = gameTime;
	}
	public ServerLevel getLevel() { return this; }
	public boolean isClientSide() { return false; }
	public long getDayTime() { return dayTime; }
	public void setDayTime(long dayTime) { this.dayTime = dayTime; }
	public long getGameTime() { return gameTime; }
	public void tickTime() { gameTime++; dayTime++; }
	public Difficulty getDifficulty() { return difficulty; }
	public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(difficulty); }
	/**
	 * Always plains; Minecraft reads the biome at the position.
	 */
	public Holder<Biome> getBiome(BlockPos pos) { return new Holder<>(Biomes.PLAINS, new Biome()); }
	public DimensionDataStorage getDataStorage() { return dataStorage; }
	public int getMinBuildHeight() { return -64; }
	public int getMaxBuildHeight() { return 320; }
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null)
			return state;
		// A position with no set block reads as a flat world, stone from -64 up to 63 and air
		// elsewhere; Minecraft reads generated chunks.
		return (pos.getY() < 64 && pos.getY() >= getMinBuildHeight() ? Blocks.STONE : Blocks.AIR).defaultBlockState();
	}
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		BlockState old = blocks.put(pos, state);
		// No neighbour or client updates follow; Minecraft's setBlockAndUpdate sends them.
		if (old == null || old.getBlock() != state.getBlock())
			blockEntities.compute(pos, (p, entity) -> state.getBlock().newBlockEntity(pos, state));
		return true;
	}
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public int getHeight(Heightmap.Types type, int x, int z) {
		for (int y = getMaxBuildHeight() - 1; y >= getMinBuildHeight(); y--)
			if (!getBlockState(new BlockPos(x, y, z)).isAir())
				return y + 1;
		return getMinBuildHeight();
	}
	public boolean canSeeSky(BlockPos pos) { return pos.getY() >= getHeight(Heightmap.Types.WORLD_SURFACE, pos.getX(), pos.getZ()); }
	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		if (entity instanceof ServerPlayer player)
			players.add(player);
		return true;
	}
	public boolean addFreshEntityWithPassengers(Entity entity) { return addFreshEntity(entity); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && entity.getBoundingBox().intersects(box))
				found.add(type.cast(entity));
		return found;
	}
	public List<ServerPlayer> players() { return players; }
	public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> predicate) { return players.stream().filter(predicate).toList(); }
	public <T extends ParticleOptions> int sendParticles(T options, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		Minecraft minecraft = Minecraft.getInstance();
		if (players.isEmpty() || minecraft.level == null)
			return 0;
		// Spawns locally with offsets from 0 to dist on one side; Minecraft sends packets and the
		// client spreads particles by Gaussian offsets, with count 0 meaning one directed
		// particle.
		for (int i = 0; i < count; i++)
			minecraft.particleEngine.createParticle(options, x + random.nextDouble() * xDist, y + random.nextDouble() * yDist, z + random.nextDouble() * zDist, speed, speed, speed);
		return players.size();
	}
}
