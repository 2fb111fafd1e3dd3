// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;
import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
public class Block {
	private final boolean solid;
	private final BiFunction<BlockPos, BlockState, BlockEntity> blockEntity;
	private final BlockState defaultState = new BlockState(this, 0);
	public Block(boolean solid, BiFunction<BlockPos, BlockState, BlockEntity> blockEntity) { this.solid = solid; this.blockEntity = blockEntity; }
	public BlockState defaultBlockState() { return defaultState; }
	public boolean isSolid() { return solid; }
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return blockEntity == null ? null : blockEntity.apply(pos, state); }
}
