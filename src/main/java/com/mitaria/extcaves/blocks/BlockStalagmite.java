/*
 * Rests on the block below, turning to air once the parent class finds that support gone, and
 * answers its shape from a static map keyed only by the HORIZONTAL_FACING value.
 */
package com.mitaria.extcaves.blocks;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.mitaria.extcaves.blocks.basic.BlockGroundDecorationFacing;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class BlockStalagmite extends BlockGroundDecorationFacing {

    /**
     * Every box has 0.0 and 11 as second and fifth arguments and spans 5 in each other pair, e.g.
     * SOUTH 6.5 to 11.5 and 2.5 to 7.5; the four pairs match BlockStalactite's.
     */
    private static final Map<Direction, VoxelShape> SHAPES = Maps.newEnumMap(ImmutableMap.of(
            Direction.NORTH, func_208617_a(4.5D, 0.0D, 8.5D, 9.5D, 11D, 13.5D),
            Direction.EAST, func_208617_a(2.5D, 0.0D, 4.5D, 7.5D, 11D, 9.5D),
            Direction.SOUTH, func_208617_a(6.5D, 0.0D, 2.5D, 11.5D, 11D, 7.5D),
            Direction.WEST, func_208617_a(8.5D, 0.0D, 6.5D, 13.5D, 11D, 11.5D)
    ));

    public BlockStalagmite(Properties properties) {
        super(properties);
    }

    /**
     * Returns the cached box for the facing, ignoring worldIn, pos and context.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return getBlockstateShape(state);
    }

    /**
     * Returns shape according to the block facing
     *
     * @param state - block state
     * @return shape
     */
    public static VoxelShape getBlockstateShape(BlockState state) {
        // The map has only four horizontal keys, so other values return null.
        return SHAPES.get(state.func_177229_b(HORIZONTAL_FACING));
    }
}
