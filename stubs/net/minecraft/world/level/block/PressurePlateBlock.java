// Minecraft stand-in.
package net.minecraft.world.level.block;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.f_61448_;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.phys.AABB;
public abstract class PressurePlateBlock extends Block {
	protected static final AABB f_49287_ = new AABB(0.0625, 0, 0.0625, 0.9375, 0.25, 0.9375);
	/**
	 * The set type is ignored in this stub, unlike Minecraft, where it sets the plate's sounds and
	 * what may press it.
	 */
	public PressurePlateBlock(BlockSetType type, Properties properties) { super(properties); }
	protected abstract int m_6016_(BlockState state);
	protected BlockState m_7422_(BlockState state, int signal) { return state.m_61124_(f_61448_, signal > 0); }
	protected abstract int m_6693_(Level level, BlockPos pos);
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_61448_); }
	public boolean m_7899_(BlockState state) { return true; }
	public int m_6378_(BlockState state, BlockGetter getter, BlockPos pos, Direction dir) { return m_6016_(state); }
	public void checkPressed(Level level, BlockPos pos, BlockState state) {
		int signal = m_6693_(level, pos);
		if (signal != m_6016_(state)) level.m_7731_(pos, m_7422_(state, signal), 3);
	}
}
