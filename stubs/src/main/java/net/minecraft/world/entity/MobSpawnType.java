// Stand-in for Minecraft's MobSpawnType: only what the mod calls.
package net.minecraft.world.entity;
public enum MobSpawnType {
	NATURAL, SPAWNER, EVENT;
	public static boolean ignoresLightRequirements(MobSpawnType type) { return type == SPAWNER; }
}
