/*
 * JSON shape of a milestone file. Each entry under milestones becomes a new Milestone appended to
 * the caller's list, so two files mapped into one list keep both sets, in file order.
 */
package com.gitlab.rentevan.skillissue.forge.config.models;

import com.gitlab.rentevan.skillissue.forge.api.milestones.Milestone;

import java.util.ArrayList;
import java.util.List;

public class MilestonesModel implements IModel<List<Milestone>> {
    protected final List<MilestoneModel> milestones = new ArrayList<>();

    @Override
    public void mapToEntity(final List<Milestone> entity) {
        for (final MilestoneModel model : milestones) {
            final Milestone milestone = new Milestone();
            model.mapToEntity(milestone);
            entity.add(milestone);
        }
    }
}
