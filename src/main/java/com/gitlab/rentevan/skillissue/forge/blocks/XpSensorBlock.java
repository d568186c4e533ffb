/*
 * A low, slab-shaped block whose redstone signal shows how far its chunk's XP pool is below the
 * configured threshold. On the server, a block entity ticker recomputes the signal every 20 game
 * ticks from the shared chunk XP pools and writes it into the POWER state, which m_6378_ returns.
 * The default state starts at 15, the same value an empty pool produces.
 */
package com.gitlab.rentevan.skillissue.forge.blocks;

import com.gitlab.rentevan.skillissue.forge.ModForge;
import com.gitlab.rentevan.skillissue.forge.ModRegistries;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class XpSensorBlock extends Block implements EntityBlock {
    /**
     * Holds no data; it exists so that the block can be given a ticker, and its type comes from
     * the registered sensor type.
     */
    public static class Entity extends BlockEntity {
        public Entity(BlockPos pos, BlockState state) {
            super(ModRegistries.Blocks.Entities.XP_SENSOR.get(), pos, state);
        }
    }

    public static final IntegerProperty POWER = BlockStateProperties.f_61426_;

    /**
     * A full-width box six pixels high, in sixteenths of a block.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 6.0D, 16.0D);

    public XpSensorBlock() {
        super(BlockBehaviour.Properties.m_308003_(Blocks.f_50329_));
        // Starting at 15 matches what tick computes for an empty pool, so a new sensor does not
        // change state on its first update.
        m_49959_(f_49792_.m_61090_().m_61124_(POWER, 15));
    }

    @Override
    public boolean m_7899_(BlockState state) {
        return true;
    }

    @Override
    public int m_6378_(BlockState state, BlockGetter getter, BlockPos pos, Direction dir) {
        return state.m_61143_(POWER);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new Entity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The ticker is given only when level.f_46443_ is false and the type is the sensor's own;
        // otherwise null means no ticking.
        return !level.f_46443_ && type == ModRegistries.Blocks.Entities.XP_SENSOR.get() ? this::tick : null;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(POWER);
    }

    @SuppressWarnings("unused") // entity
    public <T extends BlockEntity> void tick(Level level, BlockPos pos, BlockState state, T entity) {
        if (level.m_46467_() % 20 == 0) { // update every full second
            final int threshold = ModForge.COMMON_CONFIG.getChunkXpThreshold();
            // The pool is clamped to the range 0 to threshold, so the power below stays between 0
            // and 15.
            final int xpPool = Math.min(Math.max(0, threshold),
                    ModForge.CHUNK_XP_POOLS.getXpPool(new ChunkPos(pos)));

            // Example: with a threshold of 100 and a pool of 25, the power is (int) (15 * 0.75) =
            // 11; a full pool gives 0 and an empty one gives 15.
            final int power = (int) (15.0 * (1.0 - (double) xpPool / threshold));

            // The state is written only on change, which avoids a block update every second while
            // the value stays the same.
            if (power != state.m_61143_(POWER)) {
                level.m_7731_(pos, state.m_61124_(POWER, power), 3);
            }
        }
    }
}
