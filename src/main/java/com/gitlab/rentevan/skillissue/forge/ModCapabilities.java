/*
 * Exposes the capability handle that other classes use to read and write a player's stored maximum
 * level.
 */
package com.gitlab.rentevan.skillissue.forge;

import com.gitlab.rentevan.skillissue.forge.capabilities.IPlayerLevelCapability;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

public class ModCapabilities {
    /**
     * The anonymous token subclass keeps the generic type at runtime so CapabilityManager can find
     * the matching capability.
     */
    public static final Capability<IPlayerLevelCapability> LEVEL = CapabilityManager.get(new CapabilityToken<IPlayerLevelCapability>() {});
}
