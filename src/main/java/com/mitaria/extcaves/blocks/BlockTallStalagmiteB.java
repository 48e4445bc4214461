/*
 * Supplies collision and outline geometry for a two-block-tall stalagmite that can face any of
 * four horizontal directions. The block's half and facing pick one box out of eight precomputed
 * shapes. The lower half's box rises from its own floor. The upper half's box is the same column
 * moved down one block, so both blocks trace a single continuous solid. The shape override and the
 * static lookup read the same two tables, and the block draws in the cutout render layer.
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

public class BlockTallStalagmiteB extends DoubleBlockGroundFacing
{
    /**
     * Boxes are given in sixteenths of a block. The NORTH box spans x 3–11, y 0–22 and z 6–14, an
     * 8×8 column that pokes 6 units into the block above. Each other entry is the NORTH box given
     * a quarter turn about the block centre; EAST, for instance, maps x to 16 − z, giving x 2–10
     * and z 3–11.
     */
    private static final Map<Direction, VoxelShape> SHAPES_BOTTOM = Maps.newEnumMap(ImmutableMap.of(
        Direction.NORTH, Block.func_208617_a(3.0D, 0.0D, 6.0D, 11.0D, 22.0D, 14.0D),
        Direction.EAST, Block.func_208617_a(2.0D, 0.0D, 3.0D, 10.0D, 22.0D, 11.0D),
        Direction.SOUTH, Block.func_208617_a(5.0D, 0.0D, 2.0D, 13.0D, 22.0D, 10.0D),
        Direction.WEST, Block.func_208617_a(6.0D, 0.0D, 5.0D, 14.0D, 22.0D, 13.0D)));
    // Top half shapes reach down into the lower block
    private static final Map<Direction, VoxelShape> SHAPES_TOP = Maps.newEnumMap(ImmutableMap.of(
        Direction.NORTH, Block.func_208617_a(3.0D, -16.0D, 6.0D, 11.0D, 6.0D, 14.0D),
        Direction.EAST, Block.func_208617_a(2.0D, -16.0D, 3.0D, 10.0D, 6.0D, 11.0D),
        Direction.SOUTH, Block.func_208617_a(5.0D, -16.0D, 2.0D, 13.0D, 6.0D, 10.0D),
        Direction.WEST, Block.func_208617_a(6.0D, -16.0D, 5.0D, 14.0D, 6.0D, 13.0D)));
  
    public BlockTallStalagmiteB(Block.Properties properties) 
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
		// Any half other than LOWER uses the top table. The upper block at height 16 gets y −16 to
		// 6, which is world 0 to 22, the same extent as the lower box. The result depends only on
		// the state, so the override ignores world, position and context.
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
