// Stand-in for Minecraft's SkeletonHorse.
package net.minecraft.world.entity.animal.horse;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
/**
 * Extends AgeableMob directly, skipping Minecraft's AbstractHorse.
 */
public class SkeletonHorse extends AgeableMob {
	public SkeletonHorse(EntityType<? extends SkeletonHorse> type, Level level) { super(type, level); }
}
