// Minecraft stand-in.
package net.minecraft.commands;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.Entity;
public record CommandSourceStack(MinecraftServer server, Entity entity, String name, int permission, boolean silent) {
	public boolean m_6761_(int level) { return permission >= level; }
	public Level m_81372_() { return server.level; }
	/**
	 * broadcastToOps is ignored here; Minecraft also relays to operators when it is true.
	 */
	public void m_288197_(Supplier<Component> message, boolean broadcastToOps) { if (!silent) System.out.println("[" + name + "] " + message.get()); }
	public CommandSourceStack m_81325_(int level) { return new CommandSourceStack(server, entity, name, level, silent); }
	public CommandSourceStack m_81324_() { return new CommandSourceStack(server, entity, name, permission, true); }
}
