package com.gitlab.rentevan.skillissue.forge.api.milestones;

import java.util.List;

public class Milestone {
    public int level, interval, count;
    /** Bit 1 for the first trigger flag, 2 the second, 4 the third, 8 the fourth. */
    public int triggers;
    public String placeholder;
    public List<String> commands;

    public boolean covers(final int level) {
        final int steps = level - this.level;
        return steps >= 0 && steps % interval == 0 && steps / interval < count;
    }
}
