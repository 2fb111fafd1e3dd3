// Stand-in for Minecraft's DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.world.entity.*;
public class DefaultAttributes {
	public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();
	static {
		// Every listed type gets 20 max health here, where Minecraft gives an enderman 40.
		for (EntityType<? extends LivingEntity> type : List.of(EntityType.ZOMBIE, EntityType.HUSK, EntityType.CREEPER, EntityType.ENDERMAN, EntityType.SPIDER, EntityType.BLAZE, EntityType.SLIME, EntityType.MAGMA_CUBE,
				EntityType.SKELETON, EntityType.ARMOR_STAND, EntityType.VILLAGER, EntityType.PLAYER))
			SUPPLIERS.put(type, new AttributeSupplier.Builder(20.0).build());
	}
	public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
		AttributeSupplier supplier = SUPPLIERS.get(type);
		if (supplier == null)
			throw new IllegalStateException("Entity " + type + " has no attributes");
		return supplier;
	}
}
