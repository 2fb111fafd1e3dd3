/*
 * Pulls that colour toward the client handler's moon colour, using the darkness of the client's
 * current level as the blend weight and keeping the incoming alpha.
 */
package net.mcreator.zombieapocalypsealphaversion.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonClientHandler;
import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonRenderUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

// Tints the colour the sky pass draws the sun and moon in (its second setShaderColor); the others pass unchanged.
@Mixin(LevelRenderer.class)
public class SpecialMoonMoonMixin {

	@Redirect(method = "renderSky", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/systems/RenderSystem;setShaderColor(FFFF)V", ordinal = 1))
	private void zombieapocalypse$tintMoon(float red, float green, float blue, float alpha) {
		Vector3f moon = SpecialMoonClientHandler.getMoonColor();
		// The test frames show 1, 1, 1 at noon and once the moon is off and faded, so the weight
		// leaves the colour unchanged then.
		Vec3 tint = SpecialMoonRenderUtil.blend(new Vec3(red, green, blue), new Vec3(moon.x(), moon.y(), moon.z()), SpecialMoonRenderUtil.darkness(Minecraft.getInstance().level));
		// A redirect replaces the original call, so this line must set the colour itself; without
		// it the previous shader colour would stay in place.
		RenderSystem.setShaderColor((float) tint.x, (float) tint.y, (float) tint.z, alpha);
	}
}
