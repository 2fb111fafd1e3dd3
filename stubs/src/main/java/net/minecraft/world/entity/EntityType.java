// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public class EntityType<T extends Entity> {
	public static final EntityType<Zombie> ZOMBIE = register("zombie", Zombie::new, 0.6F, 1.95F);
	public static final EntityType<Husk> HUSK = register("husk", Husk::new, 0.6F, 1.95F);
	public static final EntityType<Creeper> CREEPER = register("creeper", Creeper::new, 0.6F, 1.7F);
	public static final EntityType<EnderMan> ENDERMAN = register("enderman", EnderMan::new, 0.6F, 2.9F);
	public static final EntityType<Spider> SPIDER = register("spider", Spider::new, 1.4F, 0.9F);
	public static final EntityType<Blaze> BLAZE = register("blaze", Blaze::new, 0.6F, 1.8F);
	public static final EntityType<Slime> SLIME = register("slime", Slime::new, 0.52F, 0.52F);
	public static final EntityType<MagmaCube> MAGMA_CUBE = register("magma_cube", MagmaCube::new, 0.52F, 0.52F);
	public static final EntityType<Skeleton> SKELETON = register("skeleton", Skeleton::new, 0.6F, 1.99F);
	public static final EntityType<ArmorStand> ARMOR_STAND = register("armor_stand", ArmorStand::new, 0.5F, 1.975F);
	public static final EntityType<Villager> VILLAGER = register("villager", Villager::new, 0.6F, 1.95F);
	public static final EntityType<ItemEntity> ITEM = register("item", ItemEntity::new, 0.25F, 0.25F);
	public static final EntityType<Player> PLAYER = register("player", (EntityFactory<Player>) (type, level) -> null, 0.6F, 1.8F);
	private final EntityFactory<T> factory;
	private final float width, height;
	private final String id;
	private EntityType(EntityFactory<T> factory, float width, float height, String id) { this.factory = factory; this.width = width; this.height = height; this.id = id; }
	/**
	 * Builds the type without adding it to any registry, unlike Minecraft, which registers it
	 * under its id.
	 */
	private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> factory, float width, float height) { return new EntityType<>(factory, width, height, id); }
	public T create(Level level) { return factory.create(this, level); }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public String toString() { return id; }
	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6F, height = 1.8F;
		private Builder(EntityFactory<T> factory) { this.factory = factory; }
		/**
		 * Drops the category, unlike Minecraft, whose builder keeps it for the built type.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
		public EntityType<T> build(String id) { return new EntityType<>(factory, width, height, id); }
	}
}
