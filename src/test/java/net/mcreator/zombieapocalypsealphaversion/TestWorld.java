/*
 * Builds one world per test: it loads the mod, posts a client logout, starts a server on the given
 * folder and logs a player in. Helpers run commands and capture what they print, tick the server,
 * place blocks and entities at height 64, list entities in a box around the origin and check
 * natural spawn rules.
 */
package net.mcreator.zombieapocalypsealphaversion;

import java.io.*;
import java.nio.file.Path;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;

// The mod loaded by the stand-in host, and a new world with one player at the origin.
final class TestWorld {
	final MinecraftServer server;
	final ServerLevel level;
	final ServerPlayer player;

	TestWorld(Path folder) throws Exception {
		ModLoader.load();
		// Posted before the server starts, so the listeners for leaving a world run before each
		// new one.
		post(new ClientPlayerNetworkEvent.LoggingOut());
		server = new MinecraftServer(folder);
		level = server.overworld();
		player = server.login();
	}

	static <E extends Event> E post(E event) {
		return NeoForge.EVENT_BUS.post(event);
	}

	// Runs a console line as the player and returns what the player saw.
	String command(String line) {
		// Syntax errors are printed, so they end up in the returned text instead of failing the
		// test.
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
		// The autoflushing stream gathers everything printed during the action; the console is put
		// back before the text is trimmed and returned.
		System.setOut(new PrintStream(out, true));
		action.run();
		System.setOut(console);
		return out.toString().trim();
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	<T extends Entity> T spawn(EntityType<T> type, double x, double z) {
		T entity = type.create(level);
		entity.setPos(x, 64, z);
		level.addFreshEntity(entity);
		return entity;
	}

	<T extends Entity> List<T> near(Class<T> type, double radius) {
		// The box spans minus to plus radius on x and z and heights 0 to 100, so radius is half a
		// square's side, not a circle's.
		return level.getEntitiesOfClass(type, new AABB(-radius, 0, -radius, radius, 100, radius));
	}

	BlockPos place(int x, int z, Block block) {
		BlockPos pos = new BlockPos(x, 64, z);
		level.setBlockAndUpdate(pos, block.defaultBlockState());
		return pos;
	}

	boolean canSpawn(EntityType<?> type, BlockPos pos) {
		return SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, level.random);
	}

	static double distance(Entity entity) {
		// Horizontal distance from the centre of the origin block, ignoring height.
		return Math.hypot(entity.getX() - 0.5, entity.getZ() - 0.5);
	}
}
