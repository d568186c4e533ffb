/*
 * Hooks the mod into Forge's game event bus with three static handlers. One regenerates chunk XP
 * pools on every server tick, one adds both command trees whenever commands are registered, and
 * one attaches a level capability to each player entity.
 */
package com.gitlab.rentevan.skillissue.forge.events;

import com.gitlab.rentevan.skillissue.forge.ModForge;
import com.gitlab.rentevan.skillissue.forge.capabilities.PlayerLevelCapability;
import com.gitlab.rentevan.skillissue.forge.commands.ChunkXpCommands;
import com.gitlab.rentevan.skillissue.forge.commands.PlayerLevelCommands;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "skillissue", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ServerHandler {

    @SubscribeEvent
    public static void onServerTick(final TickEvent.ServerTickEvent event) {
        // ServerTickEvent fires at both START and END, so checking the phase makes regeneration
        // run once per tick instead of twice.
        if (event.phase == TickEvent.Phase.END) {
            ModForge.CHUNK_XP_POOLS.regenXpPools();
        }
    }

    @SubscribeEvent
    public static void onCommandRegistry(final RegisterCommandsEvent event) {
        PlayerLevelCommands.register(event.getDispatcher());
        ChunkXpCommands.register(event.getDispatcher());
    }

    @SubscribeEvent
    public static void onAttachCapabilities(final AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player) {
            // A new instance for each entity keeps each player's data separate, and entities that
            // are not players get none.
            event.addCapability(new ResourceLocation("skillissue", "player_level"), new PlayerLevelCapability());
        }
    }
}
