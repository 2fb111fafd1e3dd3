// Stand-in for FML's mod loading.
package net.neoforged.fml;
import java.nio.file.*;
import java.util.List;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.*;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
public class ModLoader {
	private static IEventBus modBus;
	public static synchronized void load() throws Exception {
		if (modBus != null)
			return;
		modBus = BusBuilder.builder().build();
		Path root = Path.of(ClassLoader.getSystemResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) { classes = files.filter(file -> file.toString().endsWith(".class")).toList(); }
		for (Path file : classes) {
			ClassNode node = new ClassNode();
			new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
			for (AnnotationNode annotation : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
				Class<?> type = Class.forName(node.name.replace('/', '.'));
				// Only a constructor taking exactly one IEventBus is tried; NeoForge also accepts
				// mod constructors that take a ModContainer or Dist.
				if (annotation.desc.equals("Lnet/neoforged/fml/common/Mod;"))
					type.getConstructor(IEventBus.class).newInstance(modBus);
				else if (annotation.desc.equals("Lnet/neoforged/fml/common/EventBusSubscriber;") && onThisSide(annotation))
					NeoForge.EVENT_BUS.register(type);
			}
		}
		// RegisterEvent is posted for the entity type registry alone; NeoForge posts one for each
		// registry.
		modBus.post(new RegisterEvent(Registries.ENTITY_TYPE));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterSpawnPlacementsEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		if (FMLEnvironment.dist.isClient())
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
	}
	private static boolean onThisSide(AnnotationNode subscriber) {
		String sides = value(subscriber, "value");
		return sides == null || sides.contains(FMLEnvironment.dist.name());
	}
	private static String value(AnnotationNode annotation, String name) {
		for (int i = 0; annotation.values != null && i < annotation.values.size(); i += 2)
			if (annotation.values.get(i).equals(name))
				return annotation.values.get(i + 1) instanceof List<?> list ? list.stream().map(v -> ((String[]) v)[1]).toList().toString() : ((String[]) annotation.values.get(i + 1))[1];
		return null;
	}
}
