// Stand-in for Brigadier's ArgumentBuilder, which here is also the node of the command tree.
package com.mojang.brigadier.builder;
import java.util.*;
import java.util.function.Predicate;
import com.mojang.brigadier.Command;
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = source -> true;
	protected abstract T getThis();
	public abstract boolean matches(String word, Map<String, Object> arguments);
	/**
	 * Appends even a child whose name is already present; Brigadier merges children by name.
	 */
	public T then(ArgumentBuilder<S, ?> argument) { arguments.add(argument); return getThis(); }
	public T executes(Command<S> command) { this.command = command; return getThis(); }
	public T requires(Predicate<S> requirement) { this.requirement = requirement; return getThis(); }
	public Predicate<S> getRequirement() { return requirement; }
	public List<ArgumentBuilder<S, ?>> getArguments() { return arguments; }
	public Command<S> getCommand() { return command; }
}
