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

public class BlockStalagmiteLong extends BlockGroundDecorationFacing {

    /**
     * Boxes fix the second and fifth arguments at 0.0 and 13 and span 7 in both remaining pairs,
     * e.g. WEST 6.5 to 13.5 and 5.5 to 12.5, the same footprint as BlockStalactiteLong.
     */
    private static final Map<Direction, VoxelShape> SHAPES = Maps.newEnumMap(ImmutableMap.of(
            Direction.NORTH, func_208617_a(3.5D, 0.0D, 6.5D, 10.5D, 13D, 13.5D),
            Direction.EAST, func_208617_a(2.5D, 0.0D, 3.5D, 9.5D, 13D, 10.5D),
            Direction.SOUTH, func_208617_a(5.5D, 0.0D, 2.5D, 12.5D, 13D, 9.5D),
            Direction.WEST, func_208617_a(6.5D, 0.0D, 5.5D, 13.5D, 13D, 12.5D)
    ));

    public BlockStalagmiteLong(Properties properties) {
        super(properties);
    }

    /**
     * Shares the static lookup, so world, position and context never change the box.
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
        // Any facing outside the four mapped keys gives null.
        return SHAPES.get(state.func_177229_b(HORIZONTAL_FACING));
    }
}
