// Stand-in for Minecraft's Monster.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
public abstract class Monster extends Mob {
	protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }
	/**
	 * Takes light as 15 by day under open sky and 0 otherwise, while Minecraft measures it.
	 */
	public static boolean isDarkEnoughToSpawn(ServerLevelAccessor level, BlockPos pos, RandomSource random) {
		int light = level.getLevel().isDay() && level.getLevel().canSeeSky(pos) ? 15 : 0;
		return light <= random.nextInt(8);
	}
}
