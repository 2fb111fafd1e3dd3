/*
 * Swaps two GlobalTodo maps for ConcurrentHashMap copies right after they are first built: the
 * instance map at the end of each constructor and the static map at the end of class
 * initialization. Entries already present carry over into the copies. remap is off because the
 * target class belongs to another mod.
 */
package net.mcreator.zombieapocalypsealphaversion.mixin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces the maps of Lost Cities' GlobalTodo (per-dimension queues and
 * instances) with concurrent copies so they can be used from several threads.
 */
@Mixin(targets = "mcjty.lostcities.worldgen.GlobalTodo", remap = false)
public abstract class LostCitiesGlobalTodoMixin {

	@Shadow
	@Final
	@Mutable
	private Map<?, ?> todoQueues;

	@Shadow
	@Final
	@Mutable
	private static Map<?, ?> instances;

	@Inject(method = "<init>", at = @At("TAIL"))
	private void zombieApocalypse$useConcurrentTodoQueues(CallbackInfo ci) {
		// This must run at TAIL so the field already holds the original map to copy.
		todoQueues = new ConcurrentHashMap<>(todoQueues);
	}

	@Inject(method = "<clinit>", at = @At("TAIL"))
	private static void zombieApocalypse$useConcurrentInstances(CallbackInfo ci) {
		// Runs once per class load, since it hooks static initialization.
		instances = new ConcurrentHashMap<>(instances);
	}
}
