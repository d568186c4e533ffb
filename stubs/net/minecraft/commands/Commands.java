// Minecraft stand-in.
package net.minecraft.commands;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.ArgumentBuilder;
import java.util.Scanner;
import java.util.function.Function;
public class Commands {
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public static ArgumentBuilder<CommandSourceStack> m_82127_(String name) { return new ArgumentBuilder<>(name, null); }
	public static ArgumentBuilder<CommandSourceStack> m_82129_(String name, Function<Scanner, ?> type) { return new ArgumentBuilder<>(name, type); }
	public int m_230957_(CommandSourceStack source, String command) {
		// Logs each command as "name performs: command", which Minecraft does not print.
		System.out.println(source.name() + " performs: " + command);
		return run(source, command);
	}
	public int run(CommandSourceStack source, String command) {
		try {
			return dispatcher.execute(command, source);
		} catch (IllegalArgumentException e) {
			if (!source.silent()) System.out.println("[" + source.name() + "] error: " + e.getMessage());
			return 0;
		}
	}
}
