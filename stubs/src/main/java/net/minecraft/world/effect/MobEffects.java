// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
public class MobEffects {
	public static final Holder<MobEffect> LUCK = new Holder<>(ResourceKey.create(Registries.MOB_EFFECT, ResourceLocation.withDefaultNamespace("luck")), new MobEffect());
}
