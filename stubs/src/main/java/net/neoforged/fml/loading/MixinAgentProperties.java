// Stand-in for the launcher's blackboard.
package net.neoforged.fml.loading;
import java.util.*;
import org.spongepowered.asm.service.*;
public class MixinAgentProperties implements IGlobalPropertyService {
	private record Key(String name) implements IPropertyKey {
	}
	private final Map<IPropertyKey, Object> values = new HashMap<>();
	public IPropertyKey resolveKey(String name) { return new Key(name); }
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key) { return (T) values.get(key); }
	public void setProperty(IPropertyKey key, Object value) { values.put(key, value); }
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) values.getOrDefault(key, defaultValue); }
	public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(values.getOrDefault(key, defaultValue)); }
}
