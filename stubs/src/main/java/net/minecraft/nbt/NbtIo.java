// Stand-in for Minecraft's NbtIo.
package net.minecraft.nbt;
import java.io.*;
import java.nio.file.*;
import java.util.Map;
public class NbtIo {
	public static void write(CompoundTag tag, Path path) throws IOException {
		Files.createDirectories(path.getParent());
		try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(path))) { out.writeObject(tag.tags); }
	}
	public static CompoundTag read(Path path) throws IOException {
		try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(path))) {
			CompoundTag tag = new CompoundTag();
			tag.tags.putAll((Map<String, Object>) in.readObject());
			return tag;
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		}
	}
}
