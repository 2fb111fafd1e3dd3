// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.*;
public abstract class Mob extends LivingEntity {
	protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnGroupData) { return spawnGroupData; }
	/**
	 * Tests isSolid on the block below, where Minecraft asks that block whether it is a valid
	 * spawn.
	 */
	public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) { return spawnType == MobSpawnType.SPAWNER || level.getBlockState(pos.below()).isSolid(); }
}
