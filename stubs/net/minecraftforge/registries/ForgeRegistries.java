// Forge stand-in, with registry keys.
package net.minecraftforge.registries;
import static net.minecraft.core.registries.Registries.key;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
/**
 * Fields hold registry keys in this stub; Forge keeps these keys under ForgeRegistries.Keys.
 */
public class ForgeRegistries {
	public static final ResourceKey<Block> BLOCKS = key("block");
	public static final ResourceKey<Item> ITEMS = key("item");
	public static final ResourceKey<BlockEntityType<?>> BLOCK_ENTITY_TYPES = key("block_entity_type");
	public static final ResourceKey<EntityType<?>> ENTITY_TYPES = key("entity_type");
	public static final ResourceKey<SoundEvent> SOUND_EVENTS = key("sound_event");
}
