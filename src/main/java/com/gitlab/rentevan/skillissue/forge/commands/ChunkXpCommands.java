/*
 * Registers the /skillissue chunkxp get and set commands, which read or overwrite the XP pool that
 * ModForge.CHUNK_XP_POOLS keeps for a chunk. Both branches turn a block position argument into a
 * chunk key through the command source. Get then looks the pool up and sends it back as chat
 * feedback, while set stores a parsed integer. The set branch stacks a second requires check under
 * the root one, so a source must pass both.
 */
package com.gitlab.rentevan.skillissue.forge.commands;

import com.gitlab.rentevan.skillissue.forge.ModForge;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.network.chat.Component;

public final class ChunkXpCommands {

    private ChunkXpCommands() {
    }

    /**
     * The root literal "skillissue" is also registered by PlayerLevelCommands. Brigadier merges
     * literal nodes with the same name, so both subtrees end up under one root.
     */
    public static void register(final CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("skillissue")
                        .requires(css -> css.m_6761_(1))
                        .then(Commands.m_82127_("chunkxp")
                                .then(Commands.m_82127_("get")
                                        .then(Commands.m_82129_("pos", BlockPosArgument.m_118239_())
                                                .executes(context -> {
                                                    final var chunkPos = context.getSource().m_81372_()
                                                            .m_46865_(BlockPosArgument.m_174395_(context, "pos"))
                                                            .m_7697_();

                                                    final var xpPool = ModForge.CHUNK_XP_POOLS.getXpPool(chunkPos);

                                                    context.getSource().m_288197_(
                                                            () -> Component.m_237113_(String.valueOf(xpPool)),
                                                            false);

                                                    // Returning the pool also makes it the command's
                                                    // numeric result, so command blocks or execute store
                                                    // can capture it without reading the chat text.
                                                    return xpPool;
                                                })))
                                .then(Commands.m_82127_("set")
                                        .requires(css -> css.m_6761_(2))
                                        .then(Commands.m_82129_("pos", BlockPosArgument.m_118239_())
                                                .then(Commands.m_82129_("value", IntegerArgumentType.integer(0))
                                                        .executes(context -> {
                                                            final var chunkPos = context.getSource().m_81372_()
                                                                    .m_46865_(BlockPosArgument.m_174395_(context, "pos"))
                                                                    .m_7697_();

                                                            // integer(0) makes the parser reject negative
                                                            // numbers before this lambda runs, so a stored pool
                                                            // is always zero or more.
                                                            final var xpPool = IntegerArgumentType.getInteger(context,
                                                                    "value");

                                                            ModForge.CHUNK_XP_POOLS.setXpPool(chunkPos, xpPool);

                                                            // Returns the value just written, not the previous
                                                            // pool, and sends no feedback message, unlike get.
                                                            return xpPool;
                                                        }))))));
    }
}
