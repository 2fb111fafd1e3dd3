// Stand-in for Minecraft's MobSpawnType.
package net.minecraft.world.entity;
public enum MobSpawnType {
	NATURAL, SPAWNER, EVENT;
	public static boolean ignoresLightRequirements(MobSpawnType type) { return type == SPAWNER; }
}
