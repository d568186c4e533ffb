// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;
public class Property<T> {
	private final String name;
	public final T first;
	public Property(String name, T first) { this.name = name; this.first = first; }
	public String toString() { return name; }
}
