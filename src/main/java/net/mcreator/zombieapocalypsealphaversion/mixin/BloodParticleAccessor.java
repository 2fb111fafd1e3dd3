/*
 * Exposes a setter for Particle's gravity field, which BloodDustGravityMixin uses to make blood
 * dust fall.
 */
package net.mcreator.zombieapocalypsealphaversion.mixin;

import net.minecraft.client.particle.Particle;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Particle.class)
public interface BloodParticleAccessor {

	@Accessor("gravity")
	void setGravity(float gravity);
}
