// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;
import java.util.function.Supplier;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
public class CommandSourceStack implements SharedSuggestionProvider {
	private final ServerPlayer player;
	private final MinecraftServer server;
	private final int permissionLevel;
	public CommandSourceStack(ServerPlayer player, MinecraftServer server, int permissionLevel) { this.player = player; this.server = server; this.permissionLevel = permissionLevel; }
	public boolean hasPermission(int level) { return permissionLevel >= level; }
	/**
	 * Returns the player even when it is null; Minecraft throws when the source is not a player.
	 */
	public ServerPlayer getPlayerOrException() throws CommandSyntaxException { return player; }
	public MinecraftServer getServer() { return server; }
	public void sendSuccess(Supplier<Component> message, boolean allowLogging) { player.sendSystemMessage(message.get()); }
	public void sendFailure(Component message) { player.sendSystemMessage(message); }
}
