/*
 * Sprays colored dust from a living entity after it takes damage caused by some entity. The color
 * is chosen by entity type, and some types get none. The particles are sent from the server to
 * clients, where BloodDustGravityMixin recognizes the color and makes them fall.
 */
package net.mcreator.zombieapocalypsealphaversion.system;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

import org.joml.Vector3f;

@EventBusSubscriber(modid = "zombie_apocalypse_alpha_version")
public class BloodParticleHandler {

	private static final float PARTICLE_SCALE = 0.85F;
	private static final int BASE_PARTICLES = 14;
	private static final int MAX_EXTRA_PARTICLES = 14;

	@SubscribeEvent
	public static void onDamage(LivingDamageEvent.Post event) {
		// Fully blocked or zero damage draws no blood.
		if (event.getNewDamage() <= 0.0F)
			return;

		LivingEntity entity = event.getEntity();
		// Damage with no causing entity, such as a fall, sprays nothing.
		if (event.getSource().getEntity() == null)
			return;
		if (entity instanceof ArmorStand)
			return;

		Vector3f color = bloodColor(entity);
		if (color == null)
			return;

		// sendParticles exists only on ServerLevel, so client-side levels are skipped.
		if (!(entity.level() instanceof ServerLevel level))
			return;

		double x = entity.getX();
		// Emits from 55% of the bounding box height, around mid-body.
		double y = entity.getY() + entity.getBbHeight() * 0.55D;
		double z = entity.getZ();
		// The cast truncates toward zero. For 6 damage, 9 extra particles give 23 in total. For 20
		// damage, 30 is capped to 14, giving 28.
		int count = BASE_PARTICLES + Math.min(MAX_EXTRA_PARTICLES, (int) (event.getNewDamage() * 1.5F));
		// The shared constant is copied, so the options never hold the palette vector itself. The
		// call spreads the particles 0.32, 0.36 and 0.32 per axis, with speed 0.07.
		level.sendParticles(new DustParticleOptions(new Vector3f(color), PARTICLE_SCALE), x, y, z, count, 0.32D,
				0.36D, 0.32D, 0.07D);
	}

	/**
	 * Order matters: MagmaCube is a Slime subclass, so it must be checked before Slime to get
	 * orange. Skeleton types return null and bleed nothing.
	 */
	private static Vector3f bloodColor(LivingEntity entity) {
		if (entity instanceof AbstractSkeleton || entity instanceof SkeletonHorse)
			return null;
		if (entity instanceof EnderMan)
			return BloodColors.PURPLE;
		if (entity instanceof Creeper)
			return BloodColors.BLACK;
		if (entity instanceof Spider)
			return BloodColors.DARK_GREEN;
		if (entity instanceof Blaze || entity instanceof MagmaCube)
			return BloodColors.ORANGE;
		if (entity instanceof Slime)
			return BloodColors.LIGHT_GREEN;
		return BloodColors.RED;
	}
}
