// Stand-in for Brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;
import java.util.*;
import java.util.concurrent.CompletableFuture;
public class SuggestionsBuilder {
	private final String remaining;
	private final List<String> result = new ArrayList<>();
	public SuggestionsBuilder(String remaining) { this.remaining = remaining; }
	public SuggestionsBuilder suggest(String text) {
		if (text.startsWith(remaining.toLowerCase()))
			result.add(text);
		return this;
	}
	public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(new Suggestions(result)); }
}
