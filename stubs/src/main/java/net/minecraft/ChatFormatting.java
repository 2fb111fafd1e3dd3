// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;
public enum ChatFormatting {
	DARK_RED('4'), GOLD('6'), BLUE('9'), LIGHT_PURPLE('d');
	private final char code;
	ChatFormatting(char code) { this.code = code; }
	public String toString() { return "\u00A7" + code; }
	public static String stripFormatting(String text) { return text == null ? null : text.replaceAll("\u00A7[0-9a-fk-or]", ""); }
}
