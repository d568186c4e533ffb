package com.gitlab.rentevan.skillissue.forge.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ChunkPos;

/** The XP taken from each chunk; a pool regenerates down to 0, the empty state. */
public class ChunkXpPools {
    private final Map<ChunkPos, Integer> pools = new HashMap<>();

    public int getXpPool(final ChunkPos pos) {
        return pools.getOrDefault(pos, 0);
    }

    public void setXpPool(final ChunkPos pos, final int xp) {
        pools.put(pos, xp);
    }

    public void regenXpPools() {
        pools.replaceAll((pos, xp) -> Math.max(0, xp - 1));
    }
}
