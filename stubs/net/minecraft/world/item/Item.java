// Minecraft stand-in.
package net.minecraft.world.item;
public class Item {
	public static class Properties {}
	/**
	 * Properties are ignored in this stub, unlike Minecraft, where they set the item's traits.
	 */
	public Item(Properties properties) {}
	public ItemStack m_7968_() { return new ItemStack(this); }
}
