/*
 * Per-player store of a highest level, handed out through Forge's capability lookup only for
 * ModCapabilities.LEVEL. setMaxLevel overwrites freely, while updateMaxLevel only raises the value
 * and reports whether it did.
 */
package com.gitlab.rentevan.skillissue.forge.capabilities;

import com.gitlab.rentevan.skillissue.forge.ModCapabilities;

import net.minecraft.core.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public class PlayerLevelCapability implements IPlayerLevelCapability, ICapabilityProvider {
    private int maxLevel;

    @Override
    public int getMaxLevel() {
        return maxLevel;
    }

    @Override
    public void setMaxLevel(final int level) {
        maxLevel = level;
    }

    @Override
    public boolean updateMaxLevel(final int level) {
        // Equal values count as no change: with 5 stored, both 5 and 3 return false and leave 5.
        if (level <= maxLevel) {
            return false;
        }
        maxLevel = level;
        return true;
    }

    @Override
    public <T> LazyOptional<T> getCapability(final Capability<T> cap, final Direction side) {
        // Any other capability gets an empty optional, so providers listed after this one can
        // still answer.
        return cap == ModCapabilities.LEVEL ? LazyOptional.of(() -> this).cast() : LazyOptional.empty();
    }
}
