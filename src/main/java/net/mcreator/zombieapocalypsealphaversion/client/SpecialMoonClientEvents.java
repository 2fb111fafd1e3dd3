package net.mcreator.zombieapocalypsealphaversion.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;

// client-side hooks to drive the fade and clear the state on server leave.
@EventBusSubscriber(value = Dist.CLIENT, modid = "zombie_apocalypse_alpha_version")
public class SpecialMoonClientEvents {
	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		SpecialMoonClientHandler.clientTick();
	}

	@SubscribeEvent
	public static void onLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
		SpecialMoonClientHandler.resetClientState();
	}
}
