// Stand-in for Minecraft's Biomes.
package net.minecraft.world.level.biome;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
public class Biomes {
	public static final ResourceKey<Biome> PLAINS = register("plains");
	public static final ResourceKey<Biome> DESERT = register("desert");
	public static final ResourceKey<Biome> BEACH = register("beach");
	public static final ResourceKey<Biome> BADLANDS = register("badlands");
	public static final ResourceKey<Biome> ERODED_BADLANDS = register("eroded_badlands");
	public static final ResourceKey<Biome> WOODED_BADLANDS = register("wooded_badlands");
	private static ResourceKey<Biome> register(String name) { return ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(name)); }
}
