// Forge stand-in.
package net.minecraftforge.common.capabilities;
public @interface AutoRegisterCapability {}
