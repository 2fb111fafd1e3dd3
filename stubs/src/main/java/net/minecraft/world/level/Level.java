// Stand-in for Minecraft's Level.
package net.minecraft.world.level;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public final RandomSource random = RandomSource.create();
	public abstract long getDayTime();
	public abstract boolean addFreshEntity(Entity entity);
	public ResourceKey<Level> dimension() { return OVERWORLD; }
	public RandomSource getRandom() { return random; }
	/**
	 * Reads day from the clock window alone, while Minecraft uses sky darkening.
	 */
	public boolean isDay() { long time = getDayTime() % 24000L; return time < 13000L || time >= 23000L; }
	public boolean isNight() { return !isDay(); }
}
