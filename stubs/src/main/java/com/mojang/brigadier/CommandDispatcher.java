// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;
import java.util.*;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();
	public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }
	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		int position = 0;
		for (String word : input.trim().split(" +")) {
			ArgumentBuilder<S, ?> next = null;
			// The first child in registration order that matches wins, and an argument child
			// always matches; Brigadier prefers a matching literal child over arguments.
			for (ArgumentBuilder<S, ?> child : children)
				if (child.getRequirement().test(source) && child.matches(word, arguments)) { next = child; break; }
			if (next == null)
				throw new CommandSyntaxException("Unknown or incomplete command, see below for error: " + input.substring(0, position) + "<--[HERE]");
			node = next;
			children = node.getArguments();
			position += word.length() + 1;
		}
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error: " + input.trim() + "<--[HERE]");
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
