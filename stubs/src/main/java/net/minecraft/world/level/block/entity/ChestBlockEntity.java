// Stand-in for Minecraft's ChestBlockEntity.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
public class ChestBlockEntity extends BaseContainerBlockEntity {
	public ChestBlockEntity(BlockPos pos, BlockState state) { super(pos, state, 27); }
}
