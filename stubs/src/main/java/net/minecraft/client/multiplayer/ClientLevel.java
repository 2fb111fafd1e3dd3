// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
public class ClientLevel extends Level {
	private final ServerLevel server;
	public ClientLevel(ServerLevel server) { this.server = server; }
	public long getDayTime() { return server.getDayTime(); }
	public boolean isClientSide() { return true; }
	public BlockState getBlockState(BlockPos pos) { return server.getBlockState(pos); }
	public boolean addFreshEntity(Entity entity) { return false; }
	public Vec3 getSkyColor(Vec3 pos, float partialTick) { return sunlit(0.47, 0.65, 1.0); }
	public Vec3 getCloudColor(float partialTick) { return sunlit(1.0, 1.0, 1.0); }
	/**
	 * Uses fixed base colours and the raw day fraction; Minecraft uses biome colours, an eased sun
	 * angle and rain.
	 */
	private Vec3 sunlit(double red, double green, double blue) {
		double light = Math.max(0.0, Math.min(1.0, Math.cos(((getDayTime() % 24000L) / 24000.0 - 0.25) * Math.PI * 2.0) * 2.0 + 0.5));
		return new Vec3(red * light, green * light, blue * light);
	}
}
