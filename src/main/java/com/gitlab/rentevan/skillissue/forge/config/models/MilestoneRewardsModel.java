/*
 * Builds default reward settings by appending five entries, in order, to the inherited milestones
 * list.
 */
package com.gitlab.rentevan.skillissue.forge.config.models;

public class MilestoneRewardsModel extends MilestonesModel {

    public MilestoneRewardsModel() {
        // Every entry reuses this subtitle command and the string "<level>", so only the title
        // text, the numbers and the booleans vary.
        final String subtitle = "title @s subtitle \"Current Level: <level>\"";

        this.milestones.add(new MilestoneModel(1, 1, 140, true, false, false, false, "<level>",
                subtitle, "title @s title \"You feel stronger!\""));

        this.milestones.add(new MilestoneModel(100, 1, 1, true, false, false, false, "<level>",
                subtitle, "title @s title \"This is it!\""));

        this.milestones.add(new MilestoneModel(140, 1, 1, true, false, false, false, "<level>",
                subtitle, "title @s title \"Powerlevel > 9000\""));

        // The first three entries set only the first boolean, this one only the second, and the
        // next only the third.
        this.milestones.add(new MilestoneModel(0, 1, 141, false, true, false, false, "<level>",
                subtitle, "title @s title \"You feel weakened...\""));

        this.milestones.add(new MilestoneModel(0, 1, 140, false, false, true, false, "<level>",
                subtitle, "title @s title \"Where was I again?\""));
    }
}
