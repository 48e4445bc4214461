/*
 * Supplies the shape of the tallest two-block stalagmite, a 10×10 column 30 units high that turns
 * with its horizontal facing. The half and facing properties together index eight prebuilt boxes.
 * The lower half's boxes start at its floor. The upper half's boxes repeat them 16 units lower, so
 * a lookup from either block gives the same solid in world space. Both the shape override and the
 * static helper use these tables, and the block renders in the cutout layer.
 */
package com.mitaria.extcaves.blocks;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.mitaria.extcaves.blocks.basic.DoubleBlockGroundFacing;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BlockTallStalagmiteD extends DoubleBlockGroundFacing
{
    /**
     * Coordinates are in sixteenths. The NORTH box spans x 2–12, y 0–30 and z 5–15, reaching 14
     * units into the upper block. The other three boxes are quarter turns of it about the centre;
     * SOUTH, for instance, spans x 4–14 and z 1–11.
     */
    private static final Map<Direction, VoxelShape> SHAPES_BOTTOM = Maps.newEnumMap(ImmutableMap.of(
        Direction.NORTH, Block.func_208617_a(2.0D, 0.0D, 5.0D, 12.0D, 30.0D, 15.0D),
        Direction.EAST, Block.func_208617_a(1.0D, 0.0D, 2.0D, 11.0D, 30.0D, 12.0D),
        Direction.SOUTH, Block.func_208617_a(4.0D, 0.0D, 1.0D, 14.0D, 30.0D, 11.0D),
        Direction.WEST, Block.func_208617_a(5.0D, 0.0D, 4.0D, 15.0D, 30.0D, 14.0D)));
    // Top half shapes reach down into the lower block
    private static final Map<Direction, VoxelShape> SHAPES_TOP = Maps.newEnumMap(ImmutableMap.of(
        Direction.NORTH, Block.func_208617_a(2.0D, -16.0D, 5.0D, 12.0D, 14.0D, 15.0D),
        Direction.EAST, Block.func_208617_a(1.0D, -16.0D, 2.0D, 11.0D, 14.0D, 12.0D),
        Direction.SOUTH, Block.func_208617_a(4.0D, -16.0D, 1.0D, 14.0D, 14.0D, 11.0D),
        Direction.WEST, Block.func_208617_a(5.0D, -16.0D, 4.0D, 15.0D, 14.0D, 14.0D)));
    
	public BlockTallStalagmiteD(Block.Properties properties) 
	{
        super(properties);
    }
    
	@Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) 
	{
        return getBlockstateShape(state);
    }

	public static VoxelShape getBlockstateShape(BlockState blockstate) 
	{
		// Halves other than LOWER take the top shape. With the upper block at height 16, its y
		// range of −16 to 14 maps back to world 0 to 30. The state alone decides the box.
		DoubleBlockHalf blockhalf = blockstate.func_177229_b(HALF);
		if (blockhalf == DoubleBlockHalf.LOWER) 
		{
			return SHAPES_BOTTOM.get(blockstate.func_177229_b(HORIZONTAL_FACING));
		}
		
		return SHAPES_TOP.get(blockstate.func_177229_b(HORIZONTAL_FACING));
	}

    @OnlyIn(Dist.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
}
