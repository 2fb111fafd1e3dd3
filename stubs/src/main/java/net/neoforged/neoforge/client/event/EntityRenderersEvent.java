// Stand-in for NeoForge's EntityRenderersEvent.
package net.neoforged.neoforge.client.event;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
	public static class RegisterRenderers extends EntityRenderersEvent {
		private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();
		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) { PROVIDERS.put(entityType, provider); }
	}
}
