// Stand-in for Minecraft's SharedSuggestionProvider.
package net.minecraft.commands;
import java.util.concurrent.CompletableFuture;
import com.mojang.brigadier.suggestion.*;
public interface SharedSuggestionProvider {
	static CompletableFuture<Suggestions> suggest(String[] strings, SuggestionsBuilder builder) {
		// Adds every string, without Minecraft's filter on the typed text.
		for (String string : strings)
			builder.suggest(string);
		return builder.buildFuture();
	}
}
