// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;
import java.util.HashMap;
public class CompoundTag implements java.io.Serializable {
	final HashMap<String, Object> tags = new HashMap<>();
	public void putString(String key, String value) { tags.put(key, value); }
	public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
	public void putInt(String key, int value) { tags.put(key, value); }
	/**
	 * Needs the exact boxed type, as getLong does; Minecraft reads any numeric tag.
	 */
	public int getInt(String key) { return tags.get(key) instanceof Integer i ? i : 0; }
	public void putLong(String key, long value) { tags.put(key, value); }
	public long getLong(String key) { return tags.get(key) instanceof Long l ? l : 0L; }
	public void putBoolean(String key, boolean value) { tags.put(key, value); }
	public boolean getBoolean(String key) { return tags.get(key) instanceof Boolean b && b; }
}
