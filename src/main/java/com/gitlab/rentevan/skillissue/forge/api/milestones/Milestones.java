/*
 * Holds the reward and penalty milestones read from two JSON files and applies them to a player.
 * updateRewards runs the commands of milestones that match the levels passed, and updateAttributes
 * rescales maximum health from the player's highest level. load must run before updateRewards, and
 * calling it again clears and rereads the list.
 */
package com.gitlab.rentevan.skillissue.forge.api.milestones;

import com.gitlab.rentevan.skillissue.forge.ModForge;
import com.gitlab.rentevan.skillissue.forge.capabilities.IPlayerLevelCapability;
import com.gitlab.rentevan.skillissue.forge.config.models.MilestonePenaltiesModel;
import com.gitlab.rentevan.skillissue.forge.config.models.MilestoneRewardsModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public final class Milestones {
    /**
     * A fixed UUID lets each update find and replace the previous modifier instead of stacking a
     * new one.
     */
    private static final UUID MAX_HEALTH_MODIFIER = UUID.fromString("5b1e6f0a-3c2d-4e8f-9a7b-1c6d2e3f4a5b");

    /** The reward milestones, then the penalty milestones. */
    private static final List<Milestone> MILESTONES = new ArrayList<>();

    public static void load() throws IOException {
        MILESTONES.clear();
        // Rewards are appended first, so at any one level their commands run before the penalty
        // commands, e.g. a reward at 2 and a penalty at 3 still run in level order.
        ModForge.loadConfig("skillissue-rewards.json", new MilestoneRewardsModel()).mapToEntity(MILESTONES);
        ModForge.loadConfig("skillissue-penalties.json", new MilestonePenaltiesModel()).mapToEntity(MILESTONES);
    }

    /** Runs, level by level, the commands of each milestone covering it with one of the trigger bits. */
    public static void updateRewards(final Player player, final int fromLevel, final int triggers) {
        // Built once and shared by every command run in the loops below.
        final CommandSourceStack source = player.m_20203_().m_81324_().m_81325_(2);
        final int maxLevel = IPlayerLevelCapability.getMaxPlayerLevel(player);

        // Counts from fromLevel + 1 up to the highest recorded level inclusive, e.g. fromLevel 0
        // and highest 5 visit levels 1 to 5. If the highest level is not above fromLevel, nothing
        // runs.
        for (int level = fromLevel + 1; level <= maxLevel; level++) {
            for (final Milestone milestone : MILESTONES) {
                // A milestone with bits 2 | 8 matches triggers 8 or 10, but not 1.
                if ((milestone.triggers & triggers) != 0 && milestone.covers(level)) {
                    for (final String command : milestone.commands) {
                        // Each occurrence of the placeholder becomes the level, e.g. "say -N" with
                        // placeholder N at level 3 runs "say -3".
                        player.m_20194_().m_129892_().m_230957_(source,
                                command.replace(milestone.placeholder, String.valueOf(level)));
                    }
                }
            }
        }
    }

    public static void updateAttributes(final Player player) {
        final AttributeInstance maxHealth = player.m_21051_(Attributes.f_22276_);
        // Removing first lets the modifier be added again under the same UUID, so the old amount
        // is replaced rather than summed.
        maxHealth.m_22120_(MAX_HEALTH_MODIFIER);
        // Level 100 of a configured 140 gives 100 / 140 ≈ 0.714, so a base of 20 becomes 20 ×
        // 1.714 ≈ 34.29. Level 0 leaves the base unchanged.
        maxHealth.m_22125_(new AttributeModifier(MAX_HEALTH_MODIFIER, "skillissue:max_level",
                IPlayerLevelCapability.getMaxPlayerLevel(player) / (double) ModForge.COMMON_CONFIG.getMaxPlayerLevel(),
                AttributeModifier.Operation.MULTIPLY_BASE));
    }
}
