/*
 * Registers /skillissue level get and set, which read or overwrite the level stored through
 * IPlayerLevelCapability on players picked by entity selectors. Get reads a single target, reports
 * the value as chat feedback and returns it as the command result. Set writes one value to every
 * selected player, then calls Milestones to update that player's attributes and rewards.
 */
package com.gitlab.rentevan.skillissue.forge.commands;

import com.gitlab.rentevan.skillissue.forge.api.milestones.Milestones;
import com.gitlab.rentevan.skillissue.forge.capabilities.IPlayerLevelCapability;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public final class PlayerLevelCommands {

    private PlayerLevelCommands() {
    }

    /**
     * Shares the skillissue root with ChunkXpCommands. The set branch adds its own requires check,
     * with a higher number than the root's.
     */
    public static void register(final CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("skillissue")
                        .requires(css -> css.m_6761_(1))
                        .then(Commands.m_82127_("level")
                                .then(Commands.m_82127_("get")
                                        .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                                                .executes(context -> {
                                                    final var player = EntityArgument.m_91474_(context, "target");
                                                    final var level = IPlayerLevelCapability.getMaxPlayerLevel(player);

                                                    context.getSource().m_288197_(
                                                            () -> Component.m_237113_(String.valueOf(level)),
                                                            false);

                                                    // Returning the level lets command blocks and
                                                    // execute store capture it as the command's result.
                                                    return level;
                                                })))
                                .then(Commands.m_82127_("set")
                                        .requires(css -> css.m_6761_(2))
                                        .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                                                .then(Commands.m_82129_("value", IntegerArgumentType.integer(0))
                                                        .executes(context -> {
                                                            final var players = EntityArgument.m_91477_(context, "targets");
                                                            // integer(0) rejects negative levels during parsing,
                                                            // so every player is set to zero or more.
                                                            final var level = IntegerArgumentType.getInteger(context, "value");

                                                            // For each player the two Milestones calls come
                                                            // after setMaxPlayerLevel, so they run with the new
                                                            // level already stored. The arguments 0 and 1 are
                                                            // the same for every player.
                                                            for (final ServerPlayer player : players) {
                                                                IPlayerLevelCapability.setMaxPlayerLevel(player, level);
                                                                Milestones.updateAttributes(player);
                                                                Milestones.updateRewards(player, 0, 1);
                                                            }

                                                            // The result is the level, not the number of players
                                                            // changed, so it is the same whether one player or
                                                            // fifty were matched.
                                                            return level;
                                                        }))))));
    }
}
