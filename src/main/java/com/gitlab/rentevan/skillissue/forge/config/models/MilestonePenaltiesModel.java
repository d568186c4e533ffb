/*
 * Adds nothing to MilestonesModel; unlike MilestoneRewardsModel, it seeds no default entries.
 */
package com.gitlab.rentevan.skillissue.forge.config.models;

public class MilestonePenaltiesModel extends MilestonesModel {
}
