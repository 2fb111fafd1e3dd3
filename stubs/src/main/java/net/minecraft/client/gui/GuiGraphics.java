// Stand-in for Minecraft's GuiGraphics: records the text it would draw.
package net.minecraft.client.gui;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	public int guiWidth() { return 480; }
	public int guiHeight() { return 270; }
	public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawn.add(text.getString() + " at " + x + "," + y + " colour " + Integer.toHexString(color)); }
}
