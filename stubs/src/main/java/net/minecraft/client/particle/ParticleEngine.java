// Stand-in for Minecraft's ParticleEngine.
package net.minecraft.client.particle;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.*;
public class ParticleEngine {
	public final List<Particle> particles = new ArrayList<>();
	public Particle createParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// Only dust options make a particle here; Minecraft builds any registered type.
		if (!(options instanceof DustParticleOptions dust))
			return null;
		Particle particle = new DustParticle(Minecraft.getInstance().level, x, y, z, xSpeed, ySpeed, zSpeed, dust, null);
		particles.add(particle);
		return particle;
	}
}
