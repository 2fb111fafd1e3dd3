// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;
import net.minecraft.world.level.block.*;
public record BlockState(Block getBlock, int age) {
	/**
	 * Only Blocks.AIR counts here; Minecraft also treats cave and void air as air.
	 */
	public boolean isAir() { return getBlock == Blocks.AIR; }
	public boolean isSolid() { return getBlock.isSolid(); }
}
