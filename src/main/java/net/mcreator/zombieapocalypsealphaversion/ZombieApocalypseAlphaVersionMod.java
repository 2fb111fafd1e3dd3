/*
 * Hooks the mod into loading. Entity types, their attributes, renderers, spawn placements and the
 * sync payload are registered on the mod event bus passed to the constructor. The moon manager,
 * the moon effects handler and the global spawn system join the game event bus as classes. The
 * moon command is added to each dispatcher the game builds.
 */
package net.mcreator.zombieapocalypsealphaversion;

import net.mcreator.zombieapocalypsealphaversion.command.SpecialMoonCommand;
import net.mcreator.zombieapocalypsealphaversion.init.ZombieApocalypseAlphaVersionModEntities;
import net.mcreator.zombieapocalypsealphaversion.network.SpecialMoonSyncPayload;
import net.mcreator.zombieapocalypsealphaversion.system.GlobalZombieSpawnSystem;
import net.mcreator.zombieapocalypsealphaversion.system.SpecialMoonEffectsHandler;
import net.mcreator.zombieapocalypsealphaversion.system.SpecialMoonManager;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("zombie_apocalypse_alpha_version")
public class ZombieApocalypseAlphaVersionMod {
	public static final Logger LOGGER = LogManager.getLogger(ZombieApocalypseAlphaVersionMod.class);
	public static final String MODID = "zombie_apocalypse_alpha_version";

	public ZombieApocalypseAlphaVersionMod(IEventBus modEventBus) {
		ZombieApocalypseAlphaVersionModEntities.REGISTRY.register(modEventBus);
		modEventBus.addListener(ZombieApocalypseAlphaVersionModEntities::registerAttributes);
		// Renderer classes exist only on the client, so a dedicated server never adds this
		// listener.
		if (FMLEnvironment.dist.isClient())
			modEventBus.addListener(ZombieApocalypseAlphaVersionModEntities::registerRenderers);
		modEventBus.addListener(GlobalZombieSpawnSystem::registerSpawnPlacements);
		modEventBus.addListener(SpecialMoonSyncPayload::register);
		// Registering a class rather than an instance subscribes its static event methods.
		NeoForge.EVENT_BUS.register(SpecialMoonManager.class);
		NeoForge.EVENT_BUS.register(SpecialMoonEffectsHandler.class);
		NeoForge.EVENT_BUS.register(GlobalZombieSpawnSystem.class);
		NeoForge.EVENT_BUS.addListener(RegisterCommandsEvent.class, event -> SpecialMoonCommand.register(event.getDispatcher()));
	}
}
