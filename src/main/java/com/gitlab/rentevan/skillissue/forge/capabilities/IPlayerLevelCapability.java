/*
 * Defines per-player storage of a maximum level, plus static helpers that reach it through the
 * LEVEL capability. Players without the capability read as 0, and writes to them are skipped
 * without error.
 */
package com.gitlab.rentevan.skillissue.forge.capabilities;

import com.gitlab.rentevan.skillissue.forge.ModCapabilities;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.AutoRegisterCapability;

@AutoRegisterCapability
public interface IPlayerLevelCapability {
    public int getMaxLevel();
    public void setMaxLevel(int level);
    public boolean updateMaxLevel(int level);

    public static int getMaxPlayerLevel(Player player) {
        final IPlayerLevelCapability cap = player.getCapability(ModCapabilities.LEVEL).orElse(null);
        return cap != null ? cap.getMaxLevel() : 0;
    }

    public static void setMaxPlayerLevel(Player player, int level) {
        player.getCapability(ModCapabilities.LEVEL).ifPresent(cap -> cap.setMaxLevel(level));
    }

    /**
     * Raises the stored value only when level is higher than it; an equal or lower level, or a
     * missing capability, returns false and changes nothing.
     */
    public static boolean updateMaxPlayerLevel(Player player, int level) {
        final IPlayerLevelCapability cap = player.getCapability(ModCapabilities.LEVEL).orElse(null);
        if (cap != null && level > cap.getMaxLevel()) {
            cap.setMaxLevel(level);
            return true;
        }

        return false;
    }
}
