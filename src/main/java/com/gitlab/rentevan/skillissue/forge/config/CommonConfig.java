/*
 * Common settings whose defaults Gson overwrites from skillissue-common.json; keys absent there
 * keep these values.
 */
package com.gitlab.rentevan.skillissue.forge.config;

public class CommonConfig {
    private int maxPlayerLevel = 140;
    private int chunkXpThreshold = 1000;

    public int getMaxPlayerLevel() {
        return maxPlayerLevel;
    }

    public int getChunkXpThreshold() {
        return chunkXpThreshold;
    }
}
