// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceLocation id;
	private T value;
	/**
	 * Built from an id, not a ResourceKey like NeoForge's.
	 */
	DeferredHolder(ResourceLocation id) { this.id = id; }
	void bind(T value) { this.value = value; }
	public T get() {
		if (value == null)
			throw new NullPointerException("Registry object not present: " + id);
		return value;
	}
}
