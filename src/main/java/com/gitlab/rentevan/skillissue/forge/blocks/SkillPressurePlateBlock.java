/*
 * A pressure plate whose redstone output grows with the highest stored maximum level among players
 * on it, relative to the configured maximum player level. The base pressure plate logic calls
 * m_6693_ to compute the signal and then m_7422_ to store it. The signal is kept in the POWER
 * property, which m_6016_ reads back, so the plate keeps one of several signal levels instead of
 * only on or off.
 */
package com.gitlab.rentevan.skillissue.forge.blocks;

import com.gitlab.rentevan.skillissue.forge.ModCapabilities;
import com.gitlab.rentevan.skillissue.forge.ModForge;
import com.gitlab.rentevan.skillissue.forge.capabilities.IPlayerLevelCapability;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.AABB;

public class SkillPressurePlateBlock extends PressurePlateBlock {
    public static final IntegerProperty POWER = BlockStateProperties.f_61426_;

    public SkillPressurePlateBlock() {
        super(BlockSetType.f_271479_, BlockBehaviour.Properties.m_308003_(Blocks.f_50165_));
    }

    @Override
    protected int m_6016_(BlockState state) {
        return state.m_61143_(POWER);
    }

    @Override
    protected BlockState m_7422_(BlockState state, int signal) {
        // The base class updates its own state first; POWER is then set so that m_6016_ returns
        // the exact signal.
        state = super.m_7422_(state, signal);
        return state.m_61124_(POWER, signal);
    }

    @Override
    protected int m_6693_(Level level, BlockPos pos) {
        final AABB aabb = f_49287_.m_82338_(pos);
        final List<Player> players = level.m_45976_(Player.class, aabb);
        // Stays 0 when no counted player has the capability.
        int maxLevel = 0;

        for (final Player player : players) {
            // Players rejected by m_6090_ are not counted, but they still make the list non-empty,
            // so the plate gives at least signal 1.
            if (!player.m_6090_()) {
                final IPlayerLevelCapability levelCap = player.getCapability(ModCapabilities.LEVEL).orElse(null);
                if (levelCap != null) {
                    maxLevel = Math.max(maxLevel, levelCap.getMaxLevel());
                }
            }
        }

        // signal scales from 1 to 15 with the highest player level relative to the configured maximum
        return players.size() > 0
            ? (int) (1 + 14 * (maxLevel / (double)ModForge.COMMON_CONFIG.getMaxPlayerLevel()))
            : 0;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // POWER must be part of the state definition, or setting it on a state throws.
        builder.m_61104_(POWER);
    }
}
