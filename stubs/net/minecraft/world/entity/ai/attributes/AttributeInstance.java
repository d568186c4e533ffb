// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
public class AttributeInstance {
	private final double base;
	private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();
	public AttributeInstance(Attribute attribute) { base = attribute.base(); }
	public void m_22120_(UUID id) { modifiers.remove(id); }
	public void m_22125_(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
	/**
	 * Every modifier counts as multiply-base; Minecraft also clamps.
	 */
	public double m_22135_() { return base * (1 + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum()); }
}
