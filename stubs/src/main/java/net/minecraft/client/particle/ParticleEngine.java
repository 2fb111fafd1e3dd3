// Stand-in for Minecraft's ParticleEngine: creates dust particles and keeps them.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;

public class ParticleEngine {
	public final List<Particle> particles = new ArrayList<>();

	public Particle createParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		if (!(options instanceof DustParticleOptions dust))
			return null;
		Particle particle = new DustParticle(Minecraft.getInstance().level, x, y, z, xSpeed, ySpeed, zSpeed, dust, null);
		particles.add(particle);
		return particle;
	}
}
