/*
 * Most tests start net.minecraft.server.MinecraftServer from the stubs in a child JVM with this
 * test classpath and a fresh temporary folder. They feed it console lines on standard input and
 * match the end of its printed output against a regular expression. config writes JSON files into
 * that folder's config directory before a run, so the mod reads them at start. The last two tests
 * call the mod's classes directly in this JVM.
 */
package com.gitlab.rentevan.skillissue.forge;

import static org.junit.jupiter.api.Assertions.*;

import com.gitlab.rentevan.skillissue.forge.api.milestones.Milestone;
import com.gitlab.rentevan.skillissue.forge.capabilities.IPlayerLevelCapability;
import com.gitlab.rentevan.skillissue.forge.config.models.MilestoneModel;
import com.gitlab.rentevan.skillissue.forge.events.ServerHandler;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SkillIssueTest {
    /**
     * Both prefixes end in a space so that arguments can be appended directly.
     */
    private static final String XP = "skillissue chunkxp ", LEVEL = "skillissue level ";

    @TempDir
    Path folder;

    /** Starts the stand-in server in a new game folder, types the lines and matches the output's end. */
    private boolean run(final String players, final String expected, final String... lines) throws Exception {
        // The command line is split on spaces, so neither the java path nor the classpath may
        // contain one. players is a space-separated list of name or name:permission.
        final Process server = new ProcessBuilder((ProcessHandle.current().info().command().get() + " -cp "
                + System.getProperty("java.class.path") + " net.minecraft.server.MinecraftServer " + players).split(" "))
                .directory(folder.toFile()).start();
        server.getOutputStream().write(String.join("\n", lines).getBytes());
        // Closing standard input ends the server's line loop, so the process exits and
        // readAllBytes can return.
        server.getOutputStream().close();
        // The "(?s).*" prefix lets the pattern skip any earlier lines, but expected must match
        // through the very end of the output.
        return new String(server.getInputStream().readAllBytes()).matches("(?s).*" + expected);
    }

    private void config(final String name, final String json) throws Exception {
        // Single quotes become double quotes so JSON fits in Java literals, which means values
        // cannot contain an apostrophe.
        Files.writeString(Files.createDirectories(folder.resolve("config")).resolve("skillissue-" + name + ".json"), json.replace('\'', '"'));
    }

    @Test
    void startRegistersBlocksItemsAndTab() throws Exception {
        assertTrue(run("A", "block_entity_type skillissue:xp_sensor\n.*title itemGroup.skillissue, icon skillissue:xp_sensor, "
                + "items \\[skillissue:skill_pressure_plate, skillissue:xp_sensor]\n.*"));
    }

    @Test
    void chunkXpPoolsArePerChunkAndRegenerateOnceATick() throws Exception {
        // Blocks 1 64 1 and 15 70 15 lie in chunk 0, so both read 300, while 16 64 0 is in chunk 1
        // and reads 0. After 10 ticks, chunk 0 is expected at 300 - 10 = 290.
        assertTrue(run("A", "] 300\n.*] 0\n.*] 290\n", XP + "set 1 64 1 300", XP + "get 15 70 15", XP + "get 16 64 0", "tick 10", XP + "get 0 0 0"));
    }

    @Test
    void xpSensorFollowsThePoolAndThresholdEveryTwentyTicks() throws Exception {
        config("common", "{'chunkXpThreshold': 500}");
        // With threshold 500, the empty pool is expected to give signal 15. After 19 ticks the
        // pool of 250 reads 231, and one tick later, at 230, the signal is 8. A pool of 900 gives
        // 0.
        assertTrue(run("A", "=15} signal 15\n.*] 231\n.*=8} signal 8\n.*=0} signal 0\n", "setblock 0 64 0 skillissue:xp_sensor",
                XP + "set 0 0 0 250", "tick 19", XP + "get 0 0 0", "tick 1", XP + "set 0 0 0 900", "tick 20"));
    }

    @Test
    void commandsRefuseNegativeValuesUnknownPlayersAndLowPermissions() throws Exception {
        // A has permission 1 and B has 0. The console's negative values and unknown player C are
        // refused. A may read both values but gets unknown-command errors for its two sets, and
        // B's read makes the third.
        assertTrue(run("A:1 B:0", "found -1\n.*found -3\n.*No player was found\n.*A] 0\n.*A] 0\n(.*Unknown or incomplete command\n){3}",
                XP + "set 0 0 0 -1", LEVEL + "set A -3", LEVEL + "get C", "A: " + XP + "get 0 0 0", "A: " + LEVEL + "get A",
                "A: " + XP + "set 0 0 0 5", "A: " + LEVEL + "set A 5", "B: " + XP + "get 0 0 0"));
    }

    @Test
    void levelCommandsSetAndGetEachTarget() throws Exception {
        // B never set reads 0. Setting @a gives every player 20, then B alone gets 30, and @s run
        // by B reads B's value.
        assertTrue(run("A B", "] 50\n.*] 0\n.*] 20\n.*B] 30\n", LEVEL + "set A 50", LEVEL + "get A", LEVEL + "get B", LEVEL + "set @a 20",
                LEVEL + "set B 30", LEVEL + "get A", "B: " + LEVEL + "get @s"));
    }

    @Test
    void skillPressurePlateGivesTheBestLevelOnIt() throws Exception {
        // With A at 70 and B at 20 standing on the plate, the signal is 8. With only B on it, the
        // signal is 3, and an empty plate gives 0.
        assertTrue(run("A B", "=false, power=0} signal 0\n.*=true, power=8} signal 8\n.*=true, power=3} signal 3\n.*=false, power=0} signal 0\n",
                LEVEL + "set A 70", LEVEL + "set B 20", "setblock 0 64 0 skillissue:skill_pressure_plate", "tick 1", "tp A 0.5 64 0.5",
                "tp B 0.2 64 0.8", "tick 1", "tp A 9 64 9", "tick 1", "tp B 9 64 9", "tick 1"));
    }

    @Test
    void levelSetRunsTheRewardsAndScalesMaxHealth() throws Exception {
        // Method calls bind before +, so concat, repeat and formatted apply only to the two-line
        // literal: three copies, with %d filled by 1, 2 and 3. Exactly 201 command lines then
        // precede "This is it!". Max health is 34.29 at level 100 and back to 20.00 after setting
        // 0.
        assertTrue(run("A", "joined\n" + "A performs: title @s subtitle \"Current Level: %d\"\nA performs: title @s title \"You feel "
                .concat("stronger!\"\n").repeat(3).formatted(1, 2, 3) + "A at [^\n]*\n(A performs: [^\n]*\n){201}A performs: title @s "
                + "title \"This is it!\"\nA at [^\n]* 34.29\nA at [^\n]* 20.00\n", LEVEL + "set A 3", "list", LEVEL + "set A 100", "list",
                LEVEL + "set A 0", "list"));
    }

    @Test
    void milestoneFilesChangeWhatLevelSetRuns() throws Exception {
        final String milestone = "{'milestones': [{'interval': 2, 'count': 2, 'trigger1': true, 'placeholder': 'N', 'commands': ['say ";
        // The shared prefix is left open inside the command string, so this file's command is "say
        // N" and the penalty's is "say -N".
        config("rewards", milestone + "N'], 'level': 2}]}");
        config("penalties", milestone + "-N'], 'level': 1}]}");
        // Rewards start at 2 and penalties at 1, each with step 2 and two hits. Levels 1 to 5
        // therefore print -1, 2, -3, 4, and level 5 matches neither, because its step index 2 is
        // not below the count.
        assertTrue(run("A", "joined\nA performs: say -1\nA performs: say 2\nA performs: say -3\nA performs: say 4\n", LEVEL + "set A 5"));
    }

    @Test
    void updateMaxPlayerLevelOnlyRaises() {
        final ServerPlayer player = new ServerPlayer();
        // Calling the handler directly with a fresh list stored as the player's capabilities lets
        // the getCapability lookups find the attached provider without a server.
        ServerHandler.onAttachCapabilities(new AttachCapabilitiesEvent<>(player, player.capabilities = new ArrayList<>()));
        assertTrue(IPlayerLevelCapability.updateMaxPlayerLevel(player, 5));
        // Both calls run because the first returns false: neither an equal 5 nor a lower 3 raises
        // the value.
        assertFalse(IPlayerLevelCapability.updateMaxPlayerLevel(player, 5) || IPlayerLevelCapability.updateMaxPlayerLevel(player, 3));
        assertEquals(5, IPlayerLevelCapability.getMaxPlayerLevel(player));
    }

    @Test
    void milestoneCoversItsLevelSeriesAndMapsItsTriggerBits() {
        final Milestone milestone = new Milestone();
        // Level 5, interval 3 and count 2 cover 5 and 8. Level 2 is below the start, 6 is off the
        // step, and 11 would be a third step.
        new MilestoneModel(5, 3, 2, false, true, false, true, "<level>").mapToEntity(milestone);
        assertEquals(2 | 8, milestone.triggers);
        assertTrue(milestone.covers(5) && milestone.covers(8));
        assertFalse(milestone.covers(2) || milestone.covers(6) || milestone.covers(11));
    }
}
