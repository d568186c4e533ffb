// Minecraft stand-in.
package net.minecraft.core.registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.CreativeModeTab;
public class Registries {
	public static final ResourceKey<CreativeModeTab> f_279569_ = key("creative_mode_tab");
	public static <T> ResourceKey<T> key(String name) { return new ResourceKey<>(new ResourceLocation("minecraft", name)); }
}
