// Stand-in for Minecraft's dedicated-server main.
package net.minecraft.server;
import java.io.*;
import java.nio.file.Path;
import java.util.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.ModLoader;
public class Main {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		MinecraftServer server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "world"));
		ServerPlayer player = server.login();
		System.out.println("Joined at day time " + server.overworld().getDayTime());
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			String[] words = line.trim().replaceFirst("^/", "").split(" +");
			if (words[0].equals("stop"))
				break;
			// time set here takes only a plain number; Minecraft also accepts names such as day
			// and noon.
			if (words[0].equals("save-all")) { server.saveAll(); System.out.println("Saved the game"); } else if (words.length == 3 && words[0].equals("time") && words[1].equals("set")) {
				server.overworld().setDayTime(Long.parseLong(words[2]));
				System.out.println("Set the time to " + words[2]);
			} else if (words.length == 3 && words[0].equals("tick") && words[1].equals("step")) {
				// Runs all the ticks at once; Minecraft's tick step spreads them over real time.
				for (int i = Integer.parseInt(words[2]); i > 0; i--)
					server.tickServer();
				Map<String, Integer> mobs = new TreeMap<>();
				for (Mob mob : server.overworld().getEntitiesOfClass(Mob.class, new AABB(-3.0E7, -64, -3.0E7, 3.0E7, 320, 3.0E7)))
					mobs.merge(mob.getType().toString(), 1, Integer::sum);
				System.out.println("Day time " + server.overworld().getDayTime() + ", mobs: " + (mobs.isEmpty() ? "none" : mobs));
			} else if (!words[0].isEmpty()) {
				try {
					server.getDispatcher().execute(String.join(" ", words), player.createCommandSourceStack());
				} catch (CommandSyntaxException e) {
					System.out.println(e.getMessage());
				}
			}
		}
		server.stopServer();
		System.out.println("Stopped the server");
	}
}
