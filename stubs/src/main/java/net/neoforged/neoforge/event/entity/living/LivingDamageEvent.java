// Stand-in for NeoForge's LivingDamageEvent.
package net.neoforged.neoforge.event.entity.living;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
public abstract class LivingDamageEvent extends Event {
	/**
	 * Carries only new damage, not NeoForge's original and blocked amounts.
	 */
	public static class Post extends LivingDamageEvent {
		private final LivingEntity entity;
		private final DamageSource source;
		private final float newDamage;
		public Post(LivingEntity entity, DamageSource source, float newDamage) { this.entity = entity; this.source = source; this.newDamage = newDamage; }
		public LivingEntity getEntity() { return entity; }
		public DamageSource getSource() { return source; }
		public float getNewDamage() { return newDamage; }
	}
}
