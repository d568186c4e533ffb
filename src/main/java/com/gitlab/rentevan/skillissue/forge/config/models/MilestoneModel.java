/*
 * JSON shape of one milestone as Gson reads it, turned into a Milestone by mapToEntity. The four
 * trigger booleans are packed into bit flags, and the commands array becomes an immutable list.
 */
package com.gitlab.rentevan.skillissue.forge.config.models;

import com.gitlab.rentevan.skillissue.forge.api.milestones.Milestone;

import java.util.List;

public class MilestoneModel implements IModel<Milestone> {
    private final int level, interval, count;
    private final boolean trigger1, trigger2, trigger3, trigger4;
    private final String placeholder;
    private final String[] commands;

    public MilestoneModel(final int level, final int interval, final int count, final boolean trigger1,
            final boolean trigger2, final boolean trigger3, final boolean trigger4, final String placeholder,
            final String... commands) {
        this.level = level;
        this.interval = interval;
        this.count = count;
        this.trigger1 = trigger1;
        this.trigger2 = trigger2;
        this.trigger3 = trigger3;
        this.trigger4 = trigger4;
        this.placeholder = placeholder;
        this.commands = commands;
    }

    @Override
    public void mapToEntity(final Milestone entity) {
        entity.level = level;
        entity.interval = interval;
        entity.count = count;
        // For example, trigger2 and trigger4 set give 2 | 8 = 10, and no flags give 0, which no
        // trigger mask matches.
        entity.triggers = (trigger1 ? 1 : 0) | (trigger2 ? 2 : 0) | (trigger3 ? 4 : 0) | (trigger4 ? 8 : 0);
        entity.placeholder = placeholder;
        // List.of copies the array and throws NullPointerException when commands or any element is
        // null, such as for a JSON entry without a commands key.
        entity.commands = List.of(commands);
    }
}
