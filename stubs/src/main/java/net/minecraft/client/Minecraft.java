// Stand-in for Minecraft's client.
package net.minecraft.client;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.*;
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel level;
	public final GameRenderer gameRenderer = new GameRenderer();
	public final ParticleEngine particleEngine = new ParticleEngine();
	public final LevelRenderer levelRenderer = new LevelRenderer();
	public final Font font = new Font();
	public static Minecraft getInstance() { return INSTANCE; }
}
