// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.entity.*;
public class Blocks {
	public static final Block AIR = new Block("air", false, null);
	public static final Block STONE = new Block("stone", true, null);
	public static final Block WHEAT = new CropBlock("wheat");
	public static final Block PUMPKIN_STEM = new StemBlock("pumpkin_stem");
	public static final Block RED_BED = new BedBlock("red_bed");
	public static final Block CHEST = new Block("chest", false, ChestBlockEntity::new);
	public static final Block TRAPPED_CHEST = new Block("trapped_chest", false, TrappedChestBlockEntity::new);
	public static final Block BARREL = new Block("barrel", true, BarrelBlockEntity::new);
	public static final Block SPAWNER = new Block("spawner", true, SpawnerBlockEntity::new);
}
