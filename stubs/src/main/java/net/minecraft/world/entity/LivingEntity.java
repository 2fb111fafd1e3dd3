// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;
public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
	private float health;
	private float absorption;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = DefaultAttributes.getSupplier(type);
		health = getMaxHealth();
	}
	public float getMaxHealth() { return (float) attributes.getMaxHealth(); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(getMaxHealth(), health)); }
	public void heal(float amount) {
		if (health > 0.0F)
			setHealth(health + amount);
	}
	public void setAbsorptionAmount(float absorption) { this.absorption = absorption; }
	/**
	 * Replaces any existing effect and always returns true, while Minecraft merges the new
	 * instance into the current one.
	 */
	public boolean addEffect(MobEffectInstance effect) { activeEffects.put(effect.getEffect(), effect); return true; }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }
	/**
	 * Applies only absorption and the two events, with no armor, invulnerability frames or death,
	 * unlike Minecraft.
	 */
	public boolean hurt(DamageSource source, float amount) {
		LivingIncomingDamageEvent incoming = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (incoming.isCanceled())
			return false;
		float damage = incoming.getAmount();
		float absorbed = Math.min(absorption, damage);
		absorption -= absorbed;
		setHealth(health - (damage - absorbed));
		NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, damage - absorbed));
		return true;
	}
}
