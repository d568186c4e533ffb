// Brigadier stand-in.
package com.mojang.brigadier.arguments;
import com.mojang.brigadier.context.CommandContext;
import java.util.Scanner;
import java.util.function.Function;
public record IntegerArgumentType(int minimum) implements Function<Scanner, Integer> {
	public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }
	public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }
	public Integer apply(Scanner words) {
		int value = words.nextInt();
		// IllegalArgumentException here; Brigadier throws CommandSyntaxException.
		if (value < minimum) throw new IllegalArgumentException("Integer must not be less than " + minimum + ", found " + value);
		return value;
	}
}
