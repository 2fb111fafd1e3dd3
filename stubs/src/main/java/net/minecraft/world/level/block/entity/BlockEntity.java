// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
public abstract class BlockEntity {
	protected BlockEntity(BlockPos pos, BlockState state) {
	}
	/**
	 * Does nothing here; Minecraft marks the chunk as needing a save.
	 */
	public void setChanged() {
	}
}
