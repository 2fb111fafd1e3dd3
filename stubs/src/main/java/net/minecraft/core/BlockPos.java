// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;
public class BlockPos {
	protected int x, y, z;
	public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
	public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
	public BlockPos below() { return offset(0, -1, 0); }
	public BlockPos above() { return offset(0, 1, 0); }
	public long asLong() { return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (long) y & 0xFFFL; }
	public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
	/**
	 * Hash comes from asLong here, whereas Minecraft's Vec3i hash combines y, z and x.
	 */
	public int hashCode() { return Long.hashCode(asLong()); }
	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
		public MutableBlockPos setY(int y) { this.y = y; return this; }
	}
}
