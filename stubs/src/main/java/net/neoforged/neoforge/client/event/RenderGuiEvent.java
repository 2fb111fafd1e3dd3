// Stand-in for NeoForge's RenderGuiEvent.
package net.neoforged.neoforge.client.event;
import net.minecraft.client.gui.GuiGraphics;
import net.neoforged.bus.api.Event;
public abstract class RenderGuiEvent extends Event {
	/**
	 * Has no partial tick, unlike NeoForge's.
	 */
	public static class Post extends RenderGuiEvent {
		private final GuiGraphics guiGraphics;
		public Post(GuiGraphics guiGraphics) { this.guiGraphics = guiGraphics; }
		public GuiGraphics getGuiGraphics() { return guiGraphics; }
	}
}
