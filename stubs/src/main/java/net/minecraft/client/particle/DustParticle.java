// Stand-in for Minecraft's DustParticle.
package net.minecraft.client.particle;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.DustParticleOptions;
public class DustParticle extends Particle {
	protected DustParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, DustParticleOptions options, SpriteSet sprites) {
		super(level, x, y, z, xSpeed, ySpeed, zSpeed);
		// Uses the exact colour; Minecraft varies it randomly for each particle.
		rCol = options.getColor().x();
		gCol = options.getColor().y();
		bCol = options.getColor().z();
	}
}
