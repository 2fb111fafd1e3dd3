/*
 * Both hooks take the value the vanilla method was about to return and replace it, so any caller
 * of getSkyColor or getCloudColor sees the tinted colour.
 */
package net.mcreator.zombieapocalypsealphaversion.mixin;

import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonClientHandler;
import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonRenderUtil;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Blends the sky and cloud colours toward the moon's hues, weighted by fade and night.
@Mixin(ClientLevel.class)
public class SpecialMoonSkyMixin {

	/**
	 * cancellable is required here, since setReturnValue throws on a callback that is not
	 * cancellable.
	 */
	@Inject(method = "getSkyColor", at = @At("RETURN"), cancellable = true)
	private void zombieapocalypse$tintSky(Vec3 pos, float partialTick, CallbackInfoReturnable<Vec3> cir) {
		// The mixin class is not a ClientLevel to the compiler, so this is cast through Object; at
		// run time it is the level being queried.
		cir.setReturnValue(SpecialMoonRenderUtil.blend(cir.getReturnValue(), SpecialMoonClientHandler.getSkyColorTarget(), SpecialMoonRenderUtil.darkness((ClientLevel) (Object) this)));
	}

	@Inject(method = "getCloudColor", at = @At("RETURN"), cancellable = true)
	private void zombieapocalypse$tintClouds(float partialTick, CallbackInfoReturnable<Vec3> cir) {
		// Uses the same weight as the sky, so the clouds and the sky move together.
		cir.setReturnValue(SpecialMoonRenderUtil.blend(cir.getReturnValue(), SpecialMoonClientHandler.getCloudColorTarget(), SpecialMoonRenderUtil.darkness((ClientLevel) (Object) this)));
	}
}
