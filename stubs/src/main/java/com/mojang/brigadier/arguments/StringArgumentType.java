// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.context.CommandContext;
public class StringArgumentType implements ArgumentType<String> {
	public static StringArgumentType word() { return new StringArgumentType(); }
	public static String getString(CommandContext<?> context, String name) { return context.getArgument(name, String.class); }
	/**
	 * Takes any text, unlike Brigadier's word().
	 */
	public String parse(String word) { return word; }
}
