// Stand-in for NeoForge's ServerLifecycleHooks.
package net.neoforged.neoforge.server;
import net.minecraft.server.MinecraftServer;
public class ServerLifecycleHooks {
	private static MinecraftServer currentServer;
	public static MinecraftServer getCurrentServer() { return currentServer; }
	/**
	 * Only stores the server; NeoForge also posts ServerAboutToStartEvent.
	 */
	public static void handleServerAboutToStart(MinecraftServer server) { currentServer = server; }
	public static void handleServerStopped(MinecraftServer server) { currentServer = null; }
}
