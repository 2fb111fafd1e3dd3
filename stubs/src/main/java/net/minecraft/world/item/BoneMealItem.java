// Stand-in for Minecraft's BoneMealItem.
package net.minecraft.world.item;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
public class BoneMealItem {
	/**
	 * Shrinks the stack on any side and skips the success roll, while Minecraft rolls and shrinks
	 * only on the server.
	 */
	public static boolean applyBonemeal(ItemStack stack, Level level, BlockPos pos, Player player) {
		BlockState state = level.getBlockState(pos);
		if (state.getBlock() instanceof BonemealableBlock block && block.isValidBonemealTarget(level, pos, state)) {
			if (level instanceof ServerLevel serverLevel)
				block.performBonemeal(serverLevel, level.random, pos, state);
			stack.shrink(1);
			return true;
		}
		return false;
	}
}
