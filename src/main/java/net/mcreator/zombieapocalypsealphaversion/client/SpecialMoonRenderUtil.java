package net.mcreator.zombieapocalypsealphaversion.client;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

// shared night/fade math for the special moon rendering.
public final class SpecialMoonRenderUtil {
	// night ramp: rises from dusk to midnight, falls back to zero at dawn.
	public static final long RAMP_START = 12_000L;
	public static final long RAMP_PEAK = 18_000L;
	public static final long RAMP_END = 24_000L;

	private SpecialMoonRenderUtil() {
	}

	// clamped smoothstep on [0, 1].
	public static float smoothstep(float x) {
		float t = Math.max(0.0F, Math.min(1.0F, x));
		return t * t * (3.0F - 2.0F * t);
	}

	// 0 at dusk, 1 at midnight, 0 at dawn, linear in between.
	public static float nightFactor(long dayTime) {
		long t = Math.floorMod(dayTime, RAMP_END);
		if (t <= RAMP_START || t >= RAMP_END)
			return 0.0F;
		return t <= RAMP_PEAK ? (t - RAMP_START) / (float) (RAMP_PEAK - RAMP_START) : (RAMP_END - t) / (float) (RAMP_END - RAMP_PEAK);
	}

	// smoothed moon fade scaled by how far into the night it is.
	public static float darkness(Level level) {
		float fade = smoothstep(SpecialMoonClientHandler.getFade());
		return fade * nightFactor(level.getDayTime());
	}

	// from → to by t, per channel.
	public static Vec3 blend(Vec3 from, Vec3 to, float t) {
		return new Vec3(from.x + (to.x - from.x) * t, from.y + (to.y - from.y) * t, from.z + (to.z - from.z) * t);
	}
}
