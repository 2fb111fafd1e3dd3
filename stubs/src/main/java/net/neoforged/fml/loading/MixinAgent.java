// Stand-in for FML's mixin launch.
package net.neoforged.fml.loading;
import java.io.InputStream;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.regex.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;
public class MixinAgent {
	public static void premain(String args, Instrumentation inst) throws Exception {
		System.setProperty("mixin.service", MixinAgentService.class.getName());
		MixinBootstrap.init();
		ClassLoader loader = ClassLoader.getSystemClassLoader();
		try (InputStream in = loader.getResourceAsStream("META-INF/neoforge.mods.toml")) {
			Matcher m = Pattern.compile("(?m)^config\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			while (m.find())
				Mixins.addConfiguration(m.group(1));
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		// The side is always CLIENT here, whereas FML sets it from the running dist.
		MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		IMixinTransformer transformer = ((MixinAgentService) MixinService.getService()).createTransformer();
		inst.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader cl, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Mixins reach only these package prefixes loaded by the system loader.
				if (cl != loader || name == null || !name.matches("(net/minecraft|net/mcreator|mcjty)/.*"))
					return null;
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable t) {
					// The JVM swallows what a transformer throws: a mixin that cannot be applied stops the game here.
					System.err.println("Mixin failed on " + name + ":");
					t.printStackTrace();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
	}
}
