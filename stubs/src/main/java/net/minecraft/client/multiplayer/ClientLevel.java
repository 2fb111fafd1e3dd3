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
	// Sunlight on the plains sky: full by day, none by night.
	public Vec3 getSkyColor(Vec3 pos, float partialTick) {
		double timeOfDay = (getDayTime() % 24000L) / 24000.0 - 0.25;
		float light = (float) Math.max(0.0, Math.min(1.0, Math.cos(timeOfDay * Math.PI * 2.0) * 2.0 + 0.5));
		return new Vec3(0.47 * light, 0.65 * light, 1.0 * light);
	}
}
