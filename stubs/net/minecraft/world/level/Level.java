// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.phys.AABB;
public class Level implements BlockGetter {
	public boolean f_46443_;
	private final MinecraftServer server;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private long gameTime;
	public Level(MinecraftServer server) { this.server = server; }
	public long m_46467_() { return gameTime; }
	public ChunkAccess m_46865_(BlockPos pos) { return new ChunkAccess(new ChunkPos(pos)); }
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return server.players.stream().filter(entity -> type.isInstance(entity) && entity.getBoundingBox().intersects(box)).map(type::cast).toList();
	}
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		Block block = state.block();
		BlockState old = blocks.put(pos, state);
		if (old == null || old.block() != block) blockEntities.compute(pos, (at, entity) -> block instanceof EntityBlock entityBlock ? entityBlock.m_142194_(pos, state) : null);
		System.out.println("block " + pos.x() + " " + pos.y() + " " + pos.z() + " " + server.ids.get(block) + state.values()
				+ " signal " + (block.m_7899_(state) ? block.m_6378_(state, this, pos, Direction.UP) : 0));
		return true;
	}
	/**
	 * Pressure plates here are rechecked by scanning every block on each tick, unlike Minecraft,
	 * which rechecks them through scheduled block ticks and entity contact.
	 */
	public void tick() {
		gameTime++;
		List.copyOf(blockEntities.keySet()).forEach(pos -> {
			BlockState state = blocks.get(pos);
			BlockEntityTicker ticker = ((EntityBlock) state.block()).m_142354_(this, state, blockEntities.get(pos).type);
			if (ticker != null) ticker.m_155252_(this, pos, state, blockEntities.get(pos));
		});
		List.copyOf(blocks.keySet()).forEach(pos -> {
			if (blocks.get(pos).block() instanceof PressurePlateBlock plate) plate.checkPressed(this, pos, blocks.get(pos));
		});
	}
}
