/*
 * Defines a single shared creative tab, labelled "skillissue", whose ItemStack from m_6976_ is
 * derived from the XP_SENSOR block.
 */
package com.gitlab.rentevan.skillissue.forge;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class ModCreativeTab extends CreativeModeTab {
	private static ModCreativeTab instance = null;

	public ModCreativeTab() {
		// f_40748_'s length is read when get() first runs.
		super(CreativeModeTab.f_40748_.length, "skillissue");
	}

	@Override
	public ItemStack m_6976_() {
		return ((Block) ModRegistries.Blocks.XP_SENSOR.get()).m_5456_().m_7968_();
	}

	/**
	 * Builds the tab on first call and returns that same instance afterwards.
	 */
	public static ModCreativeTab get() {
		return instance == null
			? (instance = new ModCreativeTab())
			: instance;
	}
}
