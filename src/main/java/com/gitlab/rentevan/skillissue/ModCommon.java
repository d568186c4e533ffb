/*
 * Holds the mod's shared identifier, its display name and a logger named after the display name.
 */
package com.gitlab.rentevan.skillissue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModCommon
{
    public static final String MOD_ID = "skillissue";
    public static final String MOD_NAME = "Skill Issue";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
