// Stand-in for Minecraft's BonemealableBlock.
package net.minecraft.world.level.block;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
public interface BonemealableBlock {
	int MAX_AGE = 7;
	default boolean isValidBonemealTarget(Level level, BlockPos pos, BlockState state) { return state.age() < MAX_AGE; }
	default void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) { level.setBlockAndUpdate(pos, new BlockState(state.getBlock(), Math.min(MAX_AGE, state.age() + 2 + random.nextInt(4)))); }
}
