// Stand-in for Minecraft's LevelRenderer: its sky pass sets the sky's colour, then the sun and moon's.
package net.minecraft.client.renderer;
import org.joml.Matrix4f;
import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.Vec3;
public class LevelRenderer {
	public void renderSky(Matrix4f frustumMatrix, Matrix4f projectionMatrix, float partialTick, Camera camera, boolean isFoggy, Runnable skyFogSetup) {
		Vec3 sky = Minecraft.getInstance().level.getSkyColor(Vec3.ZERO, partialTick);
		RenderSystem.setShaderColor((float) sky.x, (float) sky.y, (float) sky.z, 1.0F);
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
	}
}
