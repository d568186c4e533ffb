/*
 * Mod entry point, constructed through @Mod: it replaces the default common settings with
 * config/skillissue-common.json, then loads the milestone files with Milestones.load, which uses
 * the same loadConfig. COMMON_CONFIG and CHUNK_XP_POOLS are static, so the rest of the mod shares
 * one instance of each.
 */
package com.gitlab.rentevan.skillissue.forge;

import com.gitlab.rentevan.skillissue.ModCommon;
import com.gitlab.rentevan.skillissue.forge.api.ChunkXpPools;
import com.gitlab.rentevan.skillissue.forge.api.milestones.Milestones;
import com.gitlab.rentevan.skillissue.forge.config.CommonConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.common.Mod;

@Mod(ModCommon.MOD_ID)
public class ModForge {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /**
     * Not final, because the constructor swaps in the parsed file. Code that reads it before
     * construction sees the defaults, such as maxPlayerLevel 140.
     */
    public static CommonConfig COMMON_CONFIG = new CommonConfig();
    public static final ChunkXpPools CHUNK_XP_POOLS = new ChunkXpPools();

    public ModForge() throws IOException {
        COMMON_CONFIG = loadConfig("skillissue-common.json", COMMON_CONFIG);
        Milestones.load();
    }

    /** Reads config/name into the defaults' class; an absent file is written from the defaults. */
    @SuppressWarnings("unchecked")
    public static <T> T loadConfig(final String name, final T defaults) throws IOException {
        final Path path = Path.of("config", name);
        if (Files.exists(path)) {
            // Gson fills keys missing from the file from the field initializers only when the
            // class has a no-argument constructor, as CommonConfig does. Otherwise they stay 0,
            // false or null.
            return (T) GSON.fromJson(Files.readString(path), defaults.getClass());
        }
        // A fresh game folder has no config directory, and writeString would fail without it.
        Files.createDirectories(path.getParent());
        Files.writeString(path, GSON.toJson(defaults));
        return defaults;
    }
}
