// Minecraft stand-in.
package net.minecraft.commands.arguments;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.Function;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
public class EntityArgument implements Function<Scanner, String> {
	public static EntityArgument m_91466_() { return new EntityArgument(); }
	public static EntityArgument m_91470_() { return new EntityArgument(); }
	public String apply(Scanner words) { return words.next(); }
	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) { return m_91477_(context, name).iterator().next(); }
	public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) {
		String selector = context.getArgument(name, String.class);
		// Only @a, @s and exact names match; Minecraft also has @p, @r, @e and bracketed filters.
		List<ServerPlayer> players = context.getSource().server().players.stream().filter(player -> selector.equals("@a")
				|| player.name.equals(selector) || selector.equals("@s") && player == context.getSource().entity()).toList();
		if (players.isEmpty()) throw new IllegalArgumentException("No player was found");
		return players;
	}
}
