package net.mcreator.zombieapocalypsealphaversion.mixin;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonClientHandler;
import net.mcreator.zombieapocalypsealphaversion.client.SpecialMoonRenderUtil;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

// Tints the colour the sky pass draws the sun and moon in (its second setShaderColor); the others pass unchanged.
@Mixin(LevelRenderer.class)
public class SpecialMoonMoonMixin {

	@Redirect(method = "renderSky", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/systems/RenderSystem;setShaderColor(FFFF)V", ordinal = 1))
	private void zombieapocalypse$tintMoon(float red, float green, float blue, float alpha) {
		float t = SpecialMoonRenderUtil.darkness(Minecraft.getInstance().level);
		Vector3f moon = SpecialMoonClientHandler.getMoonColor();
		RenderSystem.setShaderColor(red + (moon.x() - red) * t, green + (moon.y() - green) * t, blue + (moon.z() - blue) * t, alpha);
	}
}
