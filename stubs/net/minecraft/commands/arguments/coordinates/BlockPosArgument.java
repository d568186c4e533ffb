// Minecraft stand-in.
package net.minecraft.commands.arguments.coordinates;
import com.mojang.brigadier.context.CommandContext;
import java.util.Scanner;
import java.util.function.Function;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
public class BlockPosArgument implements Function<Scanner, BlockPos> {
	public static BlockPosArgument m_118239_() { return new BlockPosArgument(); }
	/**
	 * Plain integers only; Minecraft also accepts ~ and ^ coordinates.
	 */
	public BlockPos apply(Scanner words) { return new BlockPos(words.nextInt(), words.nextInt(), words.nextInt()); }
	public static BlockPos m_174395_(CommandContext<CommandSourceStack> context, String name) { return context.getArgument(name, BlockPos.class); }
}
