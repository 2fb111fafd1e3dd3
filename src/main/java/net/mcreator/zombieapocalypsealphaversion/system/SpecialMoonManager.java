/*
 * Tracks one server-wide special moon in static fields, starting it on a fixed day schedule once
 * overworld night begins and ending it after 24000 ticks or at the next dawn. Overworld load
 * events restore the statics from a SavedData record, and save marks it dirty so its save method
 * writes the current statics. Each server tick advances the timer and pushes a sync payload to
 * every player every 20 ticks. A manual activation can replace a running moon and stops natural
 * starts until the moon ends.
 */
package net.mcreator.zombieapocalypsealphaversion.system;

import net.mcreator.zombieapocalypsealphaversion.ZombieApocalypseAlphaVersionMod;
import net.mcreator.zombieapocalypsealphaversion.network.SpecialMoonSyncPayload;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class SpecialMoonManager {

	/**
	 * Null means no moon is running; every other field is read against this one.
	 */
	private static MoonType activeMoon = null;
	private static int moonTimer = 0;
	private static final int MOON_DURATION = 24000;
	private static int syncTick = 0;
	private static final int SYNC_INTERVAL = 20;
	/**
	 * Starts at -1 so the first night seen is always checked; it limits the schedule lookup to
	 * once per day number.
	 */
	private static long lastCheckedDay = -1;
	private static boolean naturalBlocked = false;

	private static final String DATA_NAME = "special_moon_data";

	/**
	 * When nothing is stored under DATA_NAME, computeIfAbsent creates an empty record with no
	 * moon, timer 0 and no block.
	 */
	private static MoonSavedData getData(ServerLevel level) {
		return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(MoonSavedData::new, MoonSavedData::load), DATA_NAME);
	}

	@SubscribeEvent
	public static void onLevelLoad(LevelEvent.Load event) {
		if (!(event.getLevel() instanceof ServerLevel level) || level.dimension() != Level.OVERWORLD)
			return;
		MoonSavedData data = getData(level);
		// An empty stored name stands for no moon.
		activeMoon = data.moon.isEmpty() ? null : MoonType.valueOf(data.moon);
		moonTimer = data.timer;
		naturalBlocked = data.blocked;
		if (activeMoon != null) {
			syncToAllPlayers(true);
			ZombieApocalypseAlphaVersionMod.LOGGER.debug(activeMoon.name() + " Moon restored from save (timer: " + moonTimer + ")");
		}
	}

	@SubscribeEvent
	public static void onLevelSave(LevelEvent.Save event) {
		if (!(event.getLevel() instanceof ServerLevel level) || level.dimension() != Level.OVERWORLD)
			return;
		MoonSavedData data = getData(level);
		data.moon = activeMoon == null ? "" : activeMoon.name();
		data.timer = moonTimer;
		data.setDirty();
	}

	@SubscribeEvent
	public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player && activeMoon != null)
			syncToPlayer(player);
	}

	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null)
			return;
		ServerLevel overworld = server.getLevel(Level.OVERWORLD);
		if (overworld == null)
			return;
		// Time within the current day, for example a day time of 100500 gives 4500.
		long dayTime = overworld.getDayTime() % 24000;
		if (activeMoon != null) {
			moonTimer++;
			if (++syncTick >= SYNC_INTERVAL) {
				syncTick = 0;
				syncToAllPlayers(true);
			}
			// A natural moon starts at 12000 or later, so the clock wrapping below 500 usually
			// ends it near dawn, about 12000 ticks later, before the full duration runs out.
			if (moonTimer >= MOON_DURATION || (dayTime < 500)) {
				deactivateMoon();
			}
		} else if (!naturalBlocked && dayTime >= 12000) {
			// For example, a day time of 108000 plus 12000 gives day 5, which the schedule maps to
			// no moon, while day 4 gives BLOOD.
			long currentDay = overworld.getDayTime() / 24000;
			if (currentDay != lastCheckedDay) {
				lastCheckedDay = currentDay;
				MoonType next = moonOnDay(currentDay);
				if (next != null)
					activateMoon(next, overworld, false);
			}
		}
	}

	/**
	 * Its own fields are read only on load; save writes the live static fields instead, so disk
	 * reflects the state at save time.
	 */
	private static class MoonSavedData extends SavedData {

		String moon = "";
		int timer = 0;
		boolean blocked = false;

		MoonSavedData() {
		}

		MoonSavedData(String moon, int timer, boolean blocked) {
			this.moon = moon;
			this.timer = timer;
			this.blocked = blocked;
		}

		static MoonSavedData load(CompoundTag tag, HolderLookup.Provider provider) {
			return new MoonSavedData(tag.getString("moon"), tag.getInt("timer"), tag.getBoolean("naturalBlocked"));
		}

		@Override
		public CompoundTag save(CompoundTag tag, HolderLookup.Provider provider) {
			tag.putString("moon", activeMoon == null ? "" : activeMoon.name());
			tag.putInt("timer", moonTimer);
			tag.putBoolean("naturalBlocked", naturalBlocked);
			return tag;
		}
	}

	public static boolean isMoonActive(MoonType type) {
		return activeMoon == type;
	}

	// Starting on day 4, a special moon falls every 5 days in a 20-day cycle
	public static MoonType moonOnDay(long day) {
		if (day < 4)
			return null;
		// Day 4 gives cycle 0 and BLOOD, day 9 gives 5 and BLUE, day 24 wraps back to 0 and BLOOD.
		int cycle = (int) ((day - 4) % 20);
		return switch (cycle) {
			case 0 -> MoonType.BLOOD;
			case 5 -> MoonType.BLUE;
			case 10 -> MoonType.HARVEST;
			case 15 -> MoonType.CHERRY;
			default -> null;
		};
	}

	public static boolean isBloodMoonActive() {
		return activeMoon == MoonType.BLOOD;
	}

	public static MoonType getActiveMoon() {
		return activeMoon;
	}

	public static void activateMoon(MoonType type, ServerLevel level) {
		activateMoon(type, level, false);
	}

	public static void activateMoon(MoonType type, ServerLevel level, boolean manual) {
		if (type == null)
			return;
		// Natural activation is ignored while any moon runs, and a manual one is ignored if the
		// same moon is already active.
		boolean switching = activeMoon != null;
		if (switching) {
			if (!manual || activeMoon == type)
				return;
		}
		activeMoon = type;
		// Switching keeps the running timer, so the replaced moon's remaining time carries over.
		if (!switching) {
			moonTimer = 0;
			syncTick = 0;
		}
		if (manual)
			naturalBlocked = true;
		// Dirty marking makes the next world save call save and persist the new state.
		getData(level).setDirty();
		syncToAllPlayers(true);
		ZombieApocalypseAlphaVersionMod.LOGGER.debug(type.name() + " Moon activated!" + (manual ? " (manual)" : ""));
	}

	public static void deactivateMoon() {
		if (activeMoon == null)
			return;
		MoonType was = activeMoon;
		activeMoon = null;
		moonTimer = 0;
		syncTick = 0;
		// Clearing the block lets the schedule start moons again on later nights.
		naturalBlocked = false;
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server != null) {
			ServerLevel overworld = server.getLevel(Level.OVERWORLD);
			if (overworld != null) {
				getData(overworld).setDirty();
			}
		}
		syncToAllPlayers(false);
		ZombieApocalypseAlphaVersionMod.LOGGER.debug(was.name() + " Moon deactivated!");
	}

	public static int getRemainingTime() {
		return MOON_DURATION - moonTimer;
	}

	public static void syncToPlayer(ServerPlayer player) {
		player.connection.send(new SpecialMoonSyncPayload(activeMoon != null, MOON_DURATION - moonTimer, activeMoon == null ? -1 : activeMoon.ordinal()));
	}

	private static void syncToAllPlayers(boolean active) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server != null) {
			// An inactive payload carries zero remaining time and type -1.
			int remaining = active ? MOON_DURATION - moonTimer : 0;
			int type = activeMoon == null ? -1 : activeMoon.ordinal();
			for (ServerPlayer player : server.getPlayerList().getPlayers())
				player.connection.send(new SpecialMoonSyncPayload(active, remaining, type));
		}
	}
}
