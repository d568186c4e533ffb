// Minecraft stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.*;
public abstract class Player extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	/**
	 * Creates missing instances, while Minecraft returns null instead.
	 */
	public AttributeInstance m_21051_(Attribute attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }
}
