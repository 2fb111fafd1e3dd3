/*
 * registers the operator-only lunar moon command, whose one word argument drives
 * SpecialMoonManager: off deactivates, status reports the active moon's remaining time or searches
 * ahead for the next scheduled one, and any other word is parsed as a moon type and activated in
 * the caller's level at night. Each handler returns 1 when it completes and 0 when it refuses.
 */
package net.mcreator.zombieapocalypsealphaversion.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.zombieapocalypsealphaversion.system.MoonType;
import net.mcreator.zombieapocalypsealphaversion.system.SpecialMoonManager;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class SpecialMoonCommand {
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// permission level 2; the suggestions are only hints, so any single word is accepted and
		// unknown ones reach parseMoonType.
		dispatcher.register(Commands.literal("lunar").requires(s -> s.hasPermission(2)).then(Commands.literal("moon").then(Commands.argument("action", StringArgumentType.word()).suggests((ctx, builder) -> SharedSuggestionProvider.suggest(new String[]{"blood", "blue", "harvest", "cherry", "off", "status"}, builder)).executes(SpecialMoonCommand::handleMoonAction))));
	}

	private static int handleMoonAction(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		String action = StringArgumentType.getString(context, "action");
		// off and status are matched case-insensitively before parsing, so they never reach
		// MoonType.valueOf.
		if (action.equalsIgnoreCase("off"))
			return deactivateMoon(context);
		if (action.equalsIgnoreCase("status"))
			return getStatus(context.getSource());
		return activateMoon(context, action);
	}

	private static int activateMoon(CommandContext<CommandSourceStack> context, String typeName) throws CommandSyntaxException {
		CommandSourceStack source = context.getSource();
		// needs a player as the source; the console gets a CommandSyntaxException here.
		ServerPlayer player = source.getPlayerOrException();
		ServerLevel level = player.serverLevel();
		MoonType type = parseMoonType(typeName);
		if (type == null) {
			source.sendFailure(Component.literal("Unknown moon type! Use: blood, blue, harvest or cherry"));
			return 0;
		}
		// the time within the current day; 12000 and above counts as night, e.g. 36500 → 12500 is
		// allowed, while 30000 → 6000 is refused.
		long dayTime = level.getDayTime() % 24000L;
		if (dayTime < 12000L) {
			source.sendFailure(Component.literal("Special moons can only be activated at night!"));
			return 0;
		}
		// asking for the moon already running returns before the manager is called, so nothing is
		// re-sent to clients.
		if (SpecialMoonManager.getActiveMoon() == type) {
			source.sendSuccess(() -> Component.literal("§7The " + moonName(type).toLowerCase() + " is already active."), false);
			return 1;
		}
		SpecialMoonManager.activateMoon(type, level, true);
		source.sendSuccess(() -> Component.literal(moonColor(type) + "§l" + moonName(type) + " activated!"), true);
		return 1;
	}

	private static int deactivateMoon(CommandContext<CommandSourceStack> context) {
		CommandSourceStack source = context.getSource();
		if (SpecialMoonManager.getActiveMoon() == null) {
			source.sendFailure(Component.literal("No special moon is active!"));
			return 0;
		}
		SpecialMoonManager.deactivateMoon();
		source.sendSuccess(() -> Component.literal("§7Special moon deactivated."), true);
		return 1;
	}

	private static int getStatus(CommandSourceStack source) {
		MoonType active = SpecialMoonManager.getActiveMoon();
		if (active != null) {
			// the remaining time is in ticks at 20 per second, e.g. 7300 ticks → 365 s → 6m 5s.
			int remainingSeconds = SpecialMoonManager.getRemainingTime() / 20;
			int minutes = remainingSeconds / 60;
			int seconds = remainingSeconds % 60;
			source.sendSuccess(() -> Component.literal(moonColor(active) + "§l" + moonName(active) + " is active!§7 Remaining time: " + minutes + "m " + seconds + "s"), true);
		} else {
			// status reads the overworld, not the caller's level.
			ServerLevel level = source.getServer().getLevel(Level.OVERWORLD);
			if (level == null) {
				source.sendSuccess(() -> Component.literal("§7No special moon is active."), true);
				return 1;
			}
			long currentDay = level.getDayTime() / 24000L;
			int nights = 0;
			MoonType next = null;
			// checks today and up to 99 following days; nights counts every day examined including
			// the match, so a moon on the current day gives 1 and prints tonight.
			for (int i = 0; i < 100 && next == null; i++) {
				next = SpecialMoonManager.moonOnDay(currentDay + i);
				nights++;
			}
			if (next != null) {
				// copied into effectively final locals so the message lambdas can capture them.
				MoonType nextMoon = next;
				int nightsUntil = nights;
				if (nightsUntil == 1) {
					source.sendSuccess(() -> Component.literal("§7Next: " + moonColor(nextMoon) + "§l" + moonName(nextMoon) + "§7 tonight!"), true);
				} else {
					source.sendSuccess(() -> Component.literal("§7Next: " + moonColor(nextMoon) + "§l" + moonName(nextMoon) + "§7 in " + nightsUntil + " nights."), true);
				}
			} else {
				source.sendSuccess(() -> Component.literal("§7No special moon is active."), true);
			}
		}
		return 1;
	}

	private static MoonType parseMoonType(String name) {
		if (name == null)
			return null;
		try {
			// matches the enum name case-insensitively, e.g. Blood → BLOOD; an unknown word throws
			// and becomes null, which activateMoon reports as a failure.
			return MoonType.valueOf(name.toUpperCase());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private static String moonName(MoonType type) {
		// the switch has no default, so it compiles only while it names every MoonType constant.
		return switch (type) {
			case BLOOD -> "Blood moon";
			case HARVEST -> "Harvest moon";
			case BLUE -> "Blue moon";
			case CHERRY -> "Cherry moon";
		};
	}

	private static String moonColor(MoonType type) {
		// legacy § formatting codes, prepended to the message strings above.
		return switch (type) {
			case BLOOD -> "§4";
			case HARVEST -> "§6";
			case BLUE -> "§9";
			case CHERRY -> "§d";
		};
	}
}
