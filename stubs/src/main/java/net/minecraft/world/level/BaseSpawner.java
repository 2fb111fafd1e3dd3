// Stand-in for Minecraft's BaseSpawner.
package net.minecraft.world.level;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
public class BaseSpawner {
	private EntityType<?> entityType;
	private int spawnDelay = 20;
	public void setEntityId(EntityType<?> type, Level level, RandomSource random, BlockPos pos) { entityType = type; }
	/**
	 * Spawns one entity per cycle with no nearby-player check, unlike Minecraft.
	 */
	public void serverTick(ServerLevel level, BlockPos pos) {
		if (entityType == null)
			return;
		if (spawnDelay > 0) { spawnDelay--; return; }
		Entity entity = entityType.create(level);
		entity.setPos(pos.getX() + level.random.nextDouble() * 8.0 - 3.5, pos.getY(), pos.getZ() + level.random.nextDouble() * 8.0 - 3.5);
		level.addFreshEntity(entity);
		spawnDelay = 200 + level.random.nextInt(600);
	}
}
