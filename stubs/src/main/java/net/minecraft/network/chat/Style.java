// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;
import net.minecraft.ChatFormatting;
public record Style(ChatFormatting getColor, boolean isBold) {
	public static final Style EMPTY = new Style(null, false);
	public Style withColor(ChatFormatting color) { return new Style(color, isBold); }
	/**
	 * Null throws on unboxing here; Minecraft accepts null.
	 */
	public Style withBold(Boolean bold) { return new Style(getColor, bold); }
}
