/*
 * Queues the mod's sounds, items, blocks, block entity types and entity types in deferred
 * registers and adds a creative tab listing the items. During mod construction, a block item is
 * first queued for each queued block, and then every deferred register is attached to the mod
 * event bus. Reading Blocks.REGISTRY at that point initializes the Blocks class, which runs its
 * register calls, so both blocks are already queued when their items are created. Later, when
 * registry events fire, the creative tab is registered only if the item register holds entries.
 */
package com.gitlab.rentevan.skillissue.forge;

import static com.gitlab.rentevan.skillissue.ModCommon.MOD_ID;

import com.gitlab.rentevan.skillissue.forge.blocks.SkillPressurePlateBlock;
import com.gitlab.rentevan.skillissue.forge.blocks.XpSensorBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = MOD_ID, bus = Bus.MOD)
public class ModRegistries {
    /**
     * Key of the creative tab; it stays null when no items were queued, and it is reassigned to
     * the same key on each registry event.
     */
    private static ResourceKey<CreativeModeTab> modCreativeTab;

    public static class Sounds {
        /**
         * Sounds and Entities hold no entries here but are still attached to the bus with the
         * others.
         */
        public static final DeferredRegister<SoundEvent> REGISTRY
                = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MOD_ID);
    }

    public static class Items {
        public static final DeferredRegister<Item> REGISTRY
                = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    }

    public static class Blocks {
        public static final DeferredRegister<Block> REGISTRY
                = DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);

        /**
         * The supplier defers building the block until the block registry event;
         * registerBlockItems also adds an item with the same path.
         */
        public static final RegistryObject<Block> SKILL_PRESSURE_PLATE
                = REGISTRY.register("skill_pressure_plate", () -> new SkillPressurePlateBlock());

        public static final RegistryObject<Block> XP_SENSOR
                = REGISTRY.register("xp_sensor", () -> new XpSensorBlock());

        public static class Entities {
            public static final DeferredRegister<BlockEntityType<?>> REGISTRY
                    = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MOD_ID);

            /**
             * Blocks.XP_SENSOR.get() runs inside the supplier, so the block exists by the time
             * block entity types register; null is passed as the data-fixer type.
             */
            public static final RegistryObject<BlockEntityType<XpSensorBlock.Entity>> XP_SENSOR
                    = REGISTRY.register("xp_sensor",
                        () -> BlockEntityType.Builder.<XpSensorBlock.Entity>m_155273_(
                            XpSensorBlock.Entity::new, Blocks.XP_SENSOR.get()).m_58966_(null));
        }
    }

    public static class Entities {
        public static final DeferredRegister<EntityType<?>> REGISTRY
                = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);
    }

    @SubscribeEvent
    public static void onConstructMod(FMLConstructModEvent event) {
        // Runs first so the block items are queued in the item register before it is attached to
        // the bus.
        registerBlockItems();
        final IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        Sounds.REGISTRY.register(bus);
        Items.REGISTRY.register(bus);
        Blocks.REGISTRY.register(bus);
        Blocks.Entities.REGISTRY.register(bus);
        Entities.REGISTRY.register(bus);
    }

    @SubscribeEvent
    public static void onCreativeTabsRegister(RegisterEvent event) {
        // With the two block items queued, this is true. The handler runs for every registry's
        // event, but event.register only calls the lambda for the creative tab registry.
        if (!Items.REGISTRY.getEntries().isEmpty()) {
            modCreativeTab = ResourceKey.m_135785_(
                    Registries.f_279569_,
                    new ResourceLocation(MOD_ID, "creative_tab"));

            event.register(Registries.f_279569_, (helper) -> {
                // Title from the translation key "itemGroup.skillissue"; the icon is the default
                // stack of the XP sensor's item.
                helper.register(modCreativeTab, CreativeModeTab.builder()
                        .m_257941_(Component.m_237115_("itemGroup." + MOD_ID))
                        .m_257737_(() -> Blocks.XP_SENSOR.get().m_5456_().m_7968_())
                        .m_257501_((params, output) -> {
                            // The tab lists all items of this mod in registration order,
                            // including the block items.
                            Items.REGISTRY.getEntries()
                                    .stream()
                                    .forEach(iro -> output.m_246326_(iro.get()));

                        }).m_257652_());
            });
        }
    }

    /**
     * For example, "xp_sensor" gets a BlockItem under the same path with default properties.
     * bro.get() is called inside the supplier because the block is not yet built while the item is
     * only being queued.
     */
    private static void registerBlockItems() {
        Blocks.REGISTRY.getEntries()
                .stream()
                .forEach(bro -> {
                    Items.REGISTRY.register(bro.getId().m_135815_(),
                        () -> new BlockItem(bro.get(), new Item.Properties()));
        });
    }
}
