// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.entity.*;
public class Blocks {
	public static final Block AIR = new Block(false, null);
	public static final Block STONE = new Block(true, null);
	public static final Block WHEAT = new CropBlock();
	public static final Block PUMPKIN_STEM = new StemBlock();
	public static final Block RED_BED = new BedBlock();
	public static final Block CHEST = new Block(false, ChestBlockEntity::new);
	public static final Block TRAPPED_CHEST = new Block(false, TrappedChestBlockEntity::new);
	public static final Block BARREL = new Block(true, BarrelBlockEntity::new);
	public static final Block SPAWNER = new Block(true, SpawnerBlockEntity::new);
}
