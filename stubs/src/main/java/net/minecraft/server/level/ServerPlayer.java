// Stand-in for Minecraft's ServerPlayer: the singleplayer host, an operator (level 4).
package net.minecraft.server.level;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
	private final MinecraftServer server;
	public ServerPlayer(MinecraftServer server, ServerLevel level) { super(level); this.server = server; }
	public ServerLevel serverLevel() { return (ServerLevel) level(); }
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, server, 4); }
	/**
	 * Prints the message to standard output with formatting stripped, unlike Minecraft, which
	 * sends it to the player's client; displayClientMessage does the same.
	 */
	public void sendSystemMessage(Component message) { System.out.println(ChatFormatting.stripFormatting(message.getString())); }
	public void displayClientMessage(Component message, boolean actionBar) { System.out.println((actionBar ? "[action bar] " : "") + ChatFormatting.stripFormatting(message.getString())); }
}
