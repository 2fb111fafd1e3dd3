// Stand-in for Minecraft's CropBlock.
package net.minecraft.world.level.block;
public class CropBlock extends Block implements BonemealableBlock {
	public CropBlock(String name) { super(name, false, null); }
}
