// Stand-in for Minecraft's LevelRenderer: its sky pass only sets the colour the moon is drawn in.
package net.minecraft.client.renderer;
import org.joml.Matrix4f;
import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.Camera;
public class LevelRenderer {
	public void renderSky(Matrix4f frustumMatrix, Matrix4f projectionMatrix, float partialTick, Camera camera, boolean isFoggy, Runnable skyFogSetup) { RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F); }
}
