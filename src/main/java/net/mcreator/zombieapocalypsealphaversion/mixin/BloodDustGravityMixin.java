/*
 * Makes dust particles in a blood color fall instead of floating. After each DustParticle is
 * built, its color is checked against BloodColors; on a match, the particle's gravity is set
 * through BloodParticleAccessor. Dust in any other color keeps its normal behavior.
 */
package net.mcreator.zombieapocalypsealphaversion.mixin;

import net.mcreator.zombieapocalypsealphaversion.system.BloodColors;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.DustParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.DustParticleOptions;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DustParticle.class)
public class BloodDustGravityMixin {

	private static final float BLOOD_GRAVITY = 0.25F;

	/**
	 * Injected at TAIL so the value is written after the rest of the constructor has run and
	 * nothing later in construction replaces it.
	 */
	@Inject(
			method = "<init>",
			at = @At("TAIL")
	)
	private void zombieapocalypse$makeBloodFall(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, DustParticleOptions options, SpriteSet sprites, CallbackInfo ci) {
		Vector3f color = options.getColor();
		// The cast through Object is needed because this mixin class is not statically a Particle.
		if (BloodColors.isBlood(color.x(), color.y(), color.z())) {
			((BloodParticleAccessor) (Object) this).setGravity(BLOOD_GRAVITY);
		}
	}
}
