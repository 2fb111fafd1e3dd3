// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;
import java.io.IOException;
import java.nio.file.*;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
public class MinecraftServer {
	private final Path worldFolder;
	private final ServerLevel overworld;
	private final PlayerList playerList = new PlayerList();
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public MinecraftServer(Path worldFolder) throws IOException {
		this.worldFolder = worldFolder;
		Path levelDat = worldFolder.resolve("level.dat");
		CompoundTag data = Files.exists(levelDat) ? NbtIo.read(levelDat) : new CompoundTag();
		overworld = new ServerLevel(worldFolder, data.getLong("DayTime"), data.getLong("Time"));
		ServerLifecycleHooks.handleServerAboutToStart(this);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		NeoForge.EVENT_BUS.post(new LevelEvent.Load(overworld));
	}
	/**
	 * Compares by identity and knows only the overworld, so a key built anew with equal parts
	 * gives null; Minecraft looks levels up in a map.
	 */
	public ServerLevel getLevel(ResourceKey<Level> dimension) { return dimension == Level.OVERWORLD ? overworld : null; }
	public ServerLevel overworld() { return overworld; }
	public PlayerList getPlayerList() { return playerList; }
	public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }
	public ServerPlayer login() {
		ServerPlayer player = new ServerPlayer(this, overworld);
		player.setPos(0.5, 64.0, 0.5);
		Minecraft.getInstance().level = new ClientLevel(overworld);
		overworld.addFreshEntity(player);
		playerList.getPlayers().add(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}
	/**
	 * Advances one tick and posts both the server and the client tick events, as if server and
	 * client ran together.
	 */
	public void tickServer() { overworld.tickTime(); NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this)); NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }
	public void saveAll() throws IOException {
		NeoForge.EVENT_BUS.post(new LevelEvent.Save(overworld));
		overworld.getDataStorage().save();
		CompoundTag data = new CompoundTag();
		data.putLong("DayTime", overworld.getDayTime());
		data.putLong("Time", overworld.getGameTime());
		NbtIo.write(data, worldFolder.resolve("level.dat"));
	}
	public void stopServer() throws IOException {
		saveAll();
		if (!playerList.getPlayers().isEmpty())
			NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
		playerList.getPlayers().clear();
		Minecraft.getInstance().level = null;
		ServerLifecycleHooks.handleServerStopped(this);
	}
}
