// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;
public enum ChatFormatting {
	DARK_RED, GOLD, BLUE, LIGHT_PURPLE;
	/**
	 * Uppercase codes stay here; Minecraft strips both cases.
	 */
	public static String stripFormatting(String text) { return text.replaceAll("\u00A7[0-9a-fk-or]", ""); }
}
