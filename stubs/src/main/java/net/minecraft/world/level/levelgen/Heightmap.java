// Stand-in for Minecraft's Heightmap: only the types the mod names.
package net.minecraft.world.level.levelgen;
public class Heightmap {
	public enum Types {
		WORLD_SURFACE, MOTION_BLOCKING_NO_LEAVES
	}
}
