// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;
import net.minecraft.core.BlockPos;
public class AABB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;
	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}
	public AABB(BlockPos pos) { this(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1); }
	public AABB inflate(double value) { return new AABB(minX - value, minY - value, minZ - value, maxX + value, maxY + value, maxZ + value); }
	public boolean intersects(AABB other) { return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ; }
}
