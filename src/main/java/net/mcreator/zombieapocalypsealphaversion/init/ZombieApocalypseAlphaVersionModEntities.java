/*
 * Creates every entity type through one helper and hooks two mod-bus handlers that loop over every
 * entry of the same deferred register. Each name passed to register() therefore gets vanilla
 * zombie attributes and, on the client, the vanilla zombie renderer with no further code. The
 * mod's constructor binds the register to the mod bus, and only after that do the holders resolve.
 */
package net.mcreator.zombieapocalypsealphaversion.init;

import net.mcreator.zombieapocalypsealphaversion.ZombieApocalypseAlphaVersionMod;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Zombie;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

// Each of the mod's zombie types is, in these files, the plain vanilla zombie.
public class ZombieApocalypseAlphaVersionModEntities {
	/**
	 * Declared before the holder fields because static fields initialise in order and register()
	 * reads this one; placed after them it would still be null when the holders are made.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, ZombieApocalypseAlphaVersionMod.MODID);
	public static final DeferredHolder<EntityType<?>, EntityType<Zombie>> FAST_ZOMBIE = register("fast_zombie");
	public static final DeferredHolder<EntityType<?>, EntityType<Zombie>> BRUTE_ZOMBIE = register("brute_zombie");
	public static final DeferredHolder<EntityType<?>, EntityType<Zombie>> TANK_ZOMBIE = register("tank_zombie");
	public static final DeferredHolder<EntityType<?>, EntityType<Zombie>> EXPLODING_ZOMBIE = register("exploding_zombie");
	public static final DeferredHolder<EntityType<?>, EntityType<Zombie>> ZOMBIE_WOLF = register("zombie_wolf");
	public static final DeferredHolder<EntityType<?>, EntityType<Zombie>> ZOMBIE_SLIME = register("zombie_slime");
	public static final DeferredHolder<EntityType<?>, EntityType<Zombie>> ZOMBIE_COZY_GLOW = register("zombie_cozy_glow");
	public static final DeferredHolder<EntityType<?>, EntityType<Zombie>> ZOMBIE_CAT = register("zombie_cat");
	public static final DeferredHolder<EntityType<?>, EntityType<Zombie>> ZOMBIE_CHICKEN = register("zombie_chicken");
	public static final DeferredHolder<EntityType<?>, EntityType<Zombie>> ZOMBIE_COW = register("zombie_cow");
	public static final DeferredHolder<EntityType<?>, EntityType<Zombie>> ZOMBIE_CREEPER = register("zombie_creeper");
	public static final DeferredHolder<EntityType<?>, EntityType<Zombie>> ZOMBIE_FOX = register("zombie_fox");
	public static final DeferredHolder<EntityType<?>, EntityType<Zombie>> ZOMBIE_PIG = register("zombie_pig");
	public static final DeferredHolder<EntityType<?>, EntityType<Zombie>> ZOMBIE_SPIDER = register("zombie_spider");
	public static final DeferredHolder<EntityType<?>, EntityType<Zombie>> CITZEN_ZOMBIE = register("citzen_zombie");
	public static final DeferredHolder<EntityType<?>, EntityType<Zombie>> ZOMBIE_HEROBRINE = register("zombie_herobrine");

	/**
	 * The builder runs only when the register fires, not at class load; 0.6 by 1.95 is the vanilla
	 * zombie's box, and the registry name is passed on to build() as well.
	 */
	private static DeferredHolder<EntityType<?>, EntityType<Zombie>> register(String registryname) {
		return REGISTRY.register(registryname, () -> EntityType.Builder.<Zombie>of(Zombie::new, MobCategory.MONSTER).sized(0.6F, 1.95F).build(registryname));
	}

	@SuppressWarnings("unchecked")
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// register() makes every entry as an EntityType<Zombie>, which is what lets the unchecked
		// cast hold; a living type needs attributes before any instance can be created, and the 20
		// health the tests expect comes from these vanilla attributes.
		for (DeferredHolder<EntityType<?>, ? extends EntityType<?>> type : REGISTRY.getEntries())
			event.put((EntityType<Zombie>) type.get(), Zombie.createAttributes().build());
	}

	@SuppressWarnings("unchecked")
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Same loop as above, so every registered type draws as a vanilla zombie.
		for (DeferredHolder<EntityType<?>, ? extends EntityType<?>> type : REGISTRY.getEntries())
			event.registerEntityRenderer((EntityType<Zombie>) type.get(), ZombieRenderer::new);
	}
}
