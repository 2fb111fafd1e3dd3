package net.mcreator.zombieapocalypsealphaversion;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.fml.ModLoader;

// The mod loaded by the stand-in host, and a world with one player at the origin.
final class TestWorld {
	final MinecraftServer server;
	final ServerLevel level;
	final ServerPlayer player;

	TestWorld(Path folder) throws Exception {
		ModLoader.load();
		server = new MinecraftServer(folder);
		level = server.overworld();
		player = server.login();
	}

	// Runs a console line as the player and returns what the player saw.
	String command(String line) {
		return seen(() -> {
			try {
				server.getDispatcher().execute(line, player.createCommandSourceStack());
			} catch (CommandSyntaxException e) {
				System.out.println(e.getMessage());
			}
		});
	}

	static String seen(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setOut(console);
		}
		return out.toString().trim();
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}
}
