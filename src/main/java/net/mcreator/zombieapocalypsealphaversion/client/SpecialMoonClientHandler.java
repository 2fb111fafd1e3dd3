package net.mcreator.zombieapocalypsealphaversion.client;

import net.mcreator.zombieapocalypsealphaversion.ZombieApocalypseAlphaVersionMod;
import net.mcreator.zombieapocalypsealphaversion.system.MoonType;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

// tracks the active moon on the client, drives the per-tick fade and
// holds the tint colours for sky, moon and clouds.
public class SpecialMoonClientHandler {
	private static boolean specialMoonActive = false;
	private static MoonType activeMoon = null;
	// title is shown until this time (epoch millis).
	private static long titleShownUntil = 0L;
	private static final long TITLE_DURATION_MS = 3500L;

	public static boolean isSpecialMoonActive() {
		return specialMoonActive;
	}

	public static MoonType getActiveMoon() {
		return activeMoon;
	}

	// #region Transition state — ramps the tint in and out instead of popping.
	private static final float FADE_STEP = 0.01F;
	private static float fade = 0.0F;

	// held separately so blood → blue doesn't fade out to white in the middle.
	private static MoonType previousMoon = null;
	private static float switchBlend = 1.0F;
	// #endregion

	// a moon lasts 24000 ticks, used to spot a fresh start vs. joining mid-night.
	private static final int MOON_DURATION = 24000;
	private static final int FRESH_START_WINDOW = 100;
	private static boolean awaitingFirstSync = true;

	// server pushes state through here. also handles mid-night switches and a
	// one-shot title on change.
	public static void setSpecialMoonState(boolean active, int remaining, MoonType type) {
		ZombieApocalypseAlphaVersionMod.LOGGER.debug("[SpecialMoonClient] State synced: active=" + active + ", remaining=" + remaining + ", type=" + (type == null ? "null" : type.name()));
		boolean wasActive = specialMoonActive;
		MoonType old = activeMoon;
		long now = System.currentTimeMillis();
		boolean enteringWorld = awaitingFirstSync;
		awaitingFirstSync = false;
		specialMoonActive = active;
		if (active)
			activeMoon = type;
		// joining mid-night already in the moon — skip fade-in and title.
		if (enteringWorld && active && type != null && remaining < MOON_DURATION - FRESH_START_WINDOW) {
			fade = 1.0F;
			previousMoon = null;
			switchBlend = 1.0F;
			titleShownUntil = 0L;
		} else if (active && type != null) {
			// blood → blue: fade out the old hue rather than blending through white.
			if (wasActive && old != null && old != type) {
				previousMoon = old;
				switchBlend = 0.0F;
			}
			// ...and show the title.
			if (!wasActive || old != type)
				titleShownUntil = now + TITLE_DURATION_MS;
		} else {
			previousMoon = null;
			switchBlend = 1.0F;
			titleShownUntil = 0L;
		}
	}

	public static void clientTick() {
		float target = specialMoonActive ? 1.0F : 0.0F;
		if (fade < target) {
			fade = Math.min(target, fade + FADE_STEP);
		} else if (fade > target) {
			fade = Math.max(target, fade - FADE_STEP);
		}
		// keep the outgoing colour around until its fade finishes.
		if (previousMoon != null) {
			switchBlend = Math.min(1.0F, switchBlend + FADE_STEP);
			if (switchBlend >= 1.0F)
				previousMoon = null;
		}
	}

	public static float getFade() {
		return fade;
	}

	public static void resetClientState() {
		specialMoonActive = false;
		activeMoon = null;
		previousMoon = null;
		switchBlend = 1.0F;
		fade = 0.0F;
		titleShownUntil = 0L;
		awaitingFirstSync = true;
	}

	public static boolean isTitleShowing() {
		return System.currentTimeMillis() < titleShownUntil;
	}

	// 0–1 alpha for the title: full, then fading out over the last 400 ms.
	public static float titleAlpha() {
		long now = System.currentTimeMillis();
		long remaining = titleShownUntil - now;
		if (remaining <= 0L)
			return 0.0F;
		if (remaining < 400L)
			return remaining / 400.0F;
		return 1.0F;
	}

	public static Component titleMessage(MoonType type) {
		return switch (type) {
			case BLOOD -> Component.literal("The blood moon rises...").withStyle(style -> style.withColor(ChatFormatting.DARK_RED).withBold(true));
			case HARVEST -> Component.literal("The harvest moon rises...").withStyle(style -> style.withColor(ChatFormatting.GOLD).withBold(true));
			case BLUE -> Component.literal("The blue moon rises...").withStyle(style -> style.withColor(ChatFormatting.BLUE).withBold(true));
			case CHERRY -> Component.literal("The cherry moon rises...").withStyle(style -> style.withColor(ChatFormatting.LIGHT_PURPLE).withBold(true));
		};
	}

	// #region Moon tint colours.
	private static final Vector3f BLOOD_COLOR = new Vector3f(1.0F, 0.28F, 0.26F);
	private static final Vector3f HARVEST_COLOR = new Vector3f(1.0F, 0.72F, 0.26F);
	private static final Vector3f BLUE_COLOR = new Vector3f(0.42F, 0.58F, 1.0F);
	private static final Vector3f CHERRY_COLOR = new Vector3f(1.0F, 0.42F, 0.66F);
	// #endregion

	// fade between the moon's current and previous colours while switching.
	public static Vector3f getMoonColor() {
		Vector3f current = moonColor(activeMoon);
		if (previousMoon == null)
			return current;
		Vector3f old = moonColor(previousMoon);
		float t = SpecialMoonRenderUtil.smoothstep(switchBlend);
		return new Vector3f(old.x() + (current.x() - old.x()) * t, old.y() + (current.y() - old.y()) * t, old.z() + (current.z() - old.z()) * t);
	}

	private static Vector3f moonColor(MoonType type) {
		if (type == MoonType.BLOOD)
			return new Vector3f(BLOOD_COLOR);
		else if (type == MoonType.HARVEST)
			return new Vector3f(HARVEST_COLOR);
		else if (type == MoonType.BLUE)
			return new Vector3f(BLUE_COLOR);
		else if (type == MoonType.CHERRY)
			return new Vector3f(CHERRY_COLOR);
		return new Vector3f(1.0F, 1.0F, 1.0F);
	}

	// #region Sky hues — dark and saturated.
	private static final Vec3 BLOOD_SKY = new Vec3(0.28, 0.015, 0.02);
	private static final Vec3 HARVEST_SKY = new Vec3(0.24, 0.14, 0.02);
	private static final Vec3 BLUE_SKY = new Vec3(0.02, 0.06, 0.20);
	private static final Vec3 CHERRY_SKY = new Vec3(0.24, 0.04, 0.12);
	// #endregion

	// sky tint target, crossfaded during a moon switch.
	public static Vec3 getSkyColorTarget() {
		Vec3 current = skyTone(activeMoon);
		if (previousMoon == null)
			return current;
		Vec3 old = skyTone(previousMoon);
		float t = SpecialMoonRenderUtil.smoothstep(switchBlend);
		return SpecialMoonRenderUtil.blend(old, current, t);
	}

	private static Vec3 skyTone(MoonType type) {
		if (type == MoonType.BLOOD)
			return BLOOD_SKY;
		else if (type == MoonType.HARVEST)
			return HARVEST_SKY;
		else if (type == MoonType.BLUE)
			return BLUE_SKY;
		else if (type == MoonType.CHERRY)
			return CHERRY_SKY;
		return Vec3.ZERO;
	}

	// #region Fog — uses sky color directly (no darkening).
	public static Vec3 getCurrentSkyColor() {
		Minecraft mc = Minecraft.getInstance();
		if (mc.level != null) {
			try {
				return mc.level.getSkyColor(mc.gameRenderer.getMainCamera().getPosition(), 1.0F);
			} catch (Exception ignored) {
			}
		}
		return getFogTarget();
	}

	public static Vec3 getFogTarget() {
		return getSkyColorTarget();
	}
	// #endregion

	// #region Cloud hues — noticeably brighter than the sky hues.
	private static final Vec3 BLOOD_CLOUD = new Vec3(0.55, 0.15, 0.15);
	private static final Vec3 HARVEST_CLOUD = new Vec3(0.66, 0.50, 0.20);
	private static final Vec3 BLUE_CLOUD = new Vec3(0.18, 0.30, 0.60);
	private static final Vec3 CHERRY_CLOUD = new Vec3(0.78, 0.55, 0.62);
	// #endregion

	// cloud tint target, crossfaded during a moon switch just like the sky is.
	public static Vec3 getCloudColorTarget() {
		Vec3 current = cloudTone(activeMoon);
		if (previousMoon == null)
			return current;
		Vec3 old = cloudTone(previousMoon);
		float t = SpecialMoonRenderUtil.smoothstep(switchBlend);
		return SpecialMoonRenderUtil.blend(old, current, t);
	}

	private static Vec3 cloudTone(MoonType type) {
		if (type == MoonType.BLOOD)
			return BLOOD_CLOUD;
		else if (type == MoonType.HARVEST)
			return HARVEST_CLOUD;
		else if (type == MoonType.BLUE)
			return BLUE_CLOUD;
		else if (type == MoonType.CHERRY)
			return CHERRY_CLOUD;
		return Vec3.ZERO;
	}
}
