/*
 * Supplies collision and outline geometry for a two-block stalagmite 26 units tall, turned to one
 * of four horizontal facings. The state's half chooses between a bottom table and a top table, and
 * the facing chooses the entry within it. The top table holds the bottom boxes lowered by a full
 * block, so both halves outline one 9×9 column. Both the shape override and the static lookup read
 * these tables, and the block draws in the cutout render layer.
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

public class BlockTallStalagmiteC extends DoubleBlockGroundFacing
{
    /**
     * Units are sixteenths of a block. NORTH spans x 2.5–11.5, y 0–26 and z 5.5–14.5, which rises
     * 10 units above its own block and sits off centre toward the south. EAST, SOUTH and WEST are
     * successive quarter turns; EAST, for example, has x = 16 − z, giving 1.5–10.5.
     */
    private static final Map<Direction, VoxelShape> SHAPES_BOTTOM = Maps.newEnumMap(ImmutableMap.of(
        Direction.NORTH, Block.func_208617_a(2.5D, 0.0D, 5.5D, 11.5D, 26.0D, 14.5D),
        Direction.EAST, Block.func_208617_a(1.5D, 0.0D, 2.5D, 10.5D, 26.0D, 11.5D),
        Direction.SOUTH, Block.func_208617_a(4.5D, 0.0D, 1.5D, 13.5D, 26.0D, 10.5D),
        Direction.WEST, Block.func_208617_a(5.5D, 0.0D, 4.5D, 14.5D, 26.0D, 13.5D)));
    // Top half shapes reach down into the lower block
    private static final Map<Direction, VoxelShape> SHAPES_TOP = Maps.newEnumMap(ImmutableMap.of(
        Direction.NORTH, Block.func_208617_a(2.5D, -16.0D, 5.5D, 11.5D, 10.0D, 14.5D),
        Direction.EAST, Block.func_208617_a(1.5D, -16.0D, 2.5D, 10.5D, 10.0D, 11.5D),
        Direction.SOUTH, Block.func_208617_a(4.5D, -16.0D, 1.5D, 13.5D, 10.0D, 10.5D),
        Direction.WEST, Block.func_208617_a(5.5D, -16.0D, 4.5D, 14.5D, 10.0D, 13.5D)));
  
    public BlockTallStalagmiteC(Block.Properties properties) 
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
		// Every half that is not LOWER falls through to the top table. For the upper block, y −16
		// to 10 equals world 0 to 26 measured from the lower block's floor. No world, position or
		// context input changes the returned shape.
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
