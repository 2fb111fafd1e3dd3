// Stand-in for Minecraft's NbtIo.
package net.minecraft.nbt;
import java.io.*;
import java.nio.file.*;
public class NbtIo {
	public static void write(CompoundTag tag, Path path) throws IOException {
		Files.createDirectories(path.getParent());
		// Writes Java serialization, not Minecraft's NBT binary format.
		try (ObjectOutputStream out = new ObjectOutputStream(Files.newOutputStream(path))) { out.writeObject(tag); }
	}
	public static CompoundTag read(Path path) throws IOException {
		try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(path))) { return (CompoundTag) in.readObject(); } catch (ClassNotFoundException e) { throw new IOException(e); }
	}
}
