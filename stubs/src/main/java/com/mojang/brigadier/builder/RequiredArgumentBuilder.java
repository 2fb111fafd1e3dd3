// Stand-in for Brigadier's RequiredArgumentBuilder.
package com.mojang.brigadier.builder;
import java.util.Map;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	private final String name;
	private final ArgumentType<T> type;
	private RequiredArgumentBuilder(String name, ArgumentType<T> type) { this.name = name; this.type = type; }
	public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) { return new RequiredArgumentBuilder<>(name, type); }
	/**
	 * Ignores the provider; Brigadier keeps it for suggestions.
	 */
	public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> provider) { return this; }
	protected RequiredArgumentBuilder<S, T> getThis() { return this; }
	public boolean matches(String word, Map<String, Object> arguments) { arguments.put(name, type.parse(word)); return true; }
}
