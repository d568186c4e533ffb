// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;
public class BlockStateProperties {
	public static final IntegerProperty f_61426_ = new IntegerProperty("power", 0);
	public static final Property<Boolean> f_61448_ = new Property<>("powered", false);
}
