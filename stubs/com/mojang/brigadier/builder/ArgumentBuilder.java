// Brigadier stand-in; the builder is also its node, and argument types read a Scanner.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.*;
public class ArgumentBuilder<S> {
	private final String name;
	private final Function<Scanner, ?> type;
	private final List<ArgumentBuilder<S>> children = new ArrayList<>();
	private Predicate<S> requirement = source -> true;
	private ToIntFunction<CommandContext<S>> command;
	public ArgumentBuilder(String name, Function<Scanner, ?> type) { this.name = name; this.type = type; }
	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		for (ArgumentBuilder<S> node : children) {
			if (node.name.equals(child.name)) {
				child.children.forEach(node::then);
				if (child.command != null) node.command = child.command;
				return this;
			}
		}
		children.add(child);
		return this;
	}
	public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
	public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
	public int run(String rest, CommandContext<S> context) {
		RuntimeException error = new IllegalArgumentException("Unknown or incomplete command");
		if (rest.isEmpty()) {
			if (command == null) throw error;
			return command.applyAsInt(context);
		}
		// The first child that parses wins, in insertion order; Brigadier instead parses every
		// applicable child and keeps the best result.
		for (ArgumentBuilder<S> child : children) {
			Scanner words = new Scanner(rest);
			Object value = null;
			try {
				if (child.requirement.test(context.getSource())) value = child.type != null ? child.type.apply(words) : words.next().equals(child.name) ? "" : null;
			} catch (RuntimeException e) {
				error = e instanceof IllegalArgumentException ? e : new IllegalArgumentException("Invalid " + child.name);
			}
			if (value == null) continue;
			context.arguments().put(child.name, value);
			return child.run(words.hasNextLine() ? words.nextLine().trim() : "", context);
		}
		throw error;
	}
}
