// Stand-in for Minecraft's Particle.
package net.minecraft.client.particle;
import net.minecraft.client.multiplayer.ClientLevel;
public abstract class Particle {
	protected double x, y, z;
	protected float rCol = 1.0F, gCol = 1.0F, bCol = 1.0F;
	protected float gravity;
	/**
	 * Ignores the speeds, which Minecraft keeps as motion.
	 */
	protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { this.x = x; this.y = y; this.z = z; }
}
