/*
 * routes client events into SpecialMoonClientHandler: every post tick advances the fade, logging
 * out resets state so the next sync counts as a fresh join, fog is pulled toward the sky colour,
 * and the GUI pass draws the moon title.
 */
package net.mcreator.zombieapocalypsealphaversion.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;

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

	@SubscribeEvent
	public static void onComputeFogColor(ViewportEvent.ComputeFogColor event) {
		// the weight is smoothstep(fade) times the night ramp, e.g. fade 0.5 at day time 15000
		// gives 0.5 × 0.5 = 0.25, so a full fade at 18000 replaces the fog with the sky colour
		// entirely.
		Vec3 fog = SpecialMoonRenderUtil.blend(new Vec3(event.getRed(), event.getGreen(), event.getBlue()), SpecialMoonClientHandler.getCurrentSkyColor(), SpecialMoonRenderUtil.darkness(Minecraft.getInstance().level));
		event.setRed((float) fog.x);
		event.setGreen((float) fog.y);
		event.setBlue((float) fog.z);
	}

	@SubscribeEvent
	public static void onRenderGui(RenderGuiEvent.Post event) {
		// needs an active moon too, since titleMessage switches on it.
		if (!SpecialMoonClientHandler.isTitleShowing() || SpecialMoonClientHandler.getActiveMoon() == null)
			return;
		GuiGraphics graphics = event.getGuiGraphics();
		// the alpha goes in the top byte of the ARGB colour, e.g. 0.5 → 128 << 24.
		int alpha = Math.round(SpecialMoonClientHandler.titleAlpha() * 255.0F) << 24;
		// centred horizontally, a third of the way down the screen.
		graphics.drawCenteredString(Minecraft.getInstance().font, SpecialMoonClientHandler.titleMessage(SpecialMoonClientHandler.getActiveMoon()), graphics.guiWidth() / 2, graphics.guiHeight() / 3, alpha | 0xFFFFFF);
	}
}
