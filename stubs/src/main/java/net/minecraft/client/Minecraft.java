// Stand-in for Minecraft's client.
package net.minecraft.client;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.GameRenderer;
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel level;
	public final GameRenderer gameRenderer = new GameRenderer();
	public final ParticleEngine particleEngine = new ParticleEngine();
	public static Minecraft getInstance() { return INSTANCE; }
}
