// Stand-in for Brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;
import java.util.*;
import java.util.concurrent.CompletableFuture;
public class SuggestionsBuilder {
	private final List<String> result = new ArrayList<>();
	/**
	 * Adds text even when it equals the remaining input, which Brigadier skips.
	 */
	public SuggestionsBuilder suggest(String text) { result.add(text); return this; }
	public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(new Suggestions(result)); }
}
