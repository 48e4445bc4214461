package com.mitaria.extcaves.blocks.basic;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Shared base for the three stalagmite blocks. A placed block is kept only while func_196260_a
 * holds.
 */
public class BlockGroundDecorationFacing extends BlockFacing {

    public BlockGroundDecorationFacing(Properties properties) {
        super(properties);
    }

    /**
     * Update this block's state. Turns into air when the block below no longer supports it.
     *
     * @param stateIn     - old state
     * @param facing      - direction of the changed neighbour
     * @param facingState - neighbour state
     * @param worldIn     - world
     * @param currentPos  - current coords
     * @param facingPos   - neighbour coords
     * @return new state
     */
    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // The && runs the check only when the DOWN neighbour changes. Any other neighbour, or a
        // passing check, falls through to super unchanged.
        return facing == Direction.DOWN && !func_196260_a(stateIn, worldIn, currentPos) ?
                Blocks.field_150350_a.func_176223_P() :
                super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    /**
     * Can this block stay at this position.
     *
     * @param state State
     * @param worldIn World
     * @param pos Block position
     * @return if it can stay at this position
     */
    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        // The update handler calls this same test, so the rules for placing and for breaking
        // always match. It asks about the neighbouring position with Direction.UP.
        return func_220055_a(worldIn, pos.func_177977_b(), Direction.UP);
    }

    /**
     * Get the BlockRenderLayer enum
     *
     * @return layer
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        // Present only on the client, so server-side code must never call it.
        return BlockRenderLayer.CUTOUT;
    }
}
