// Brigadier stand-in.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);
	public void register(ArgumentBuilder<S> command) { root.then(command); }
	/**
	 * Fails with IllegalArgumentException, not Brigadier's CommandSyntaxException.
	 */
	public int execute(String input, S source) { return root.run(input.trim(), new CommandContext<>(source, new HashMap<>())); }
}
