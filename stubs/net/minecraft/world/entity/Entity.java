// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
public abstract class Entity implements ICapabilityProvider {
	public MinecraftServer server;
	public String name;
	public int permission;
	public double x, y, z;
	public List<ICapabilityProvider> capabilities = List.of();
	public boolean m_6090_() { return false; }
	public MinecraftServer m_20194_() { return server; }
	public CommandSourceStack m_20203_() { return new CommandSourceStack(server, this, name, permission, false); }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	/**
	 * A fixed 0.6 by 1.8 box around the position, whatever the entity type or pose, unlike
	 * Minecraft.
	 */
	public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		return capabilities.stream().map(provider -> provider.getCapability(cap, side)).filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty());
	}
}
