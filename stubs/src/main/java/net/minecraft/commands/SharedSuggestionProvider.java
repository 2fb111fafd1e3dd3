// Stand-in for Minecraft's SharedSuggestionProvider: only what the mod calls.
package net.minecraft.commands;

import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public interface SharedSuggestionProvider {
	static CompletableFuture<Suggestions> suggest(String[] strings, SuggestionsBuilder builder) {
		for (String string : strings)
			builder.suggest(string);
		return builder.buildFuture();
	}
}
