/*
 * Gives a one-block ground pot a 7×7 box, 9 units high, that turns with its horizontal facing. The
 * box is read from a four-entry table by both the shape override and a static helper that needs no
 * block instance. The pot draws in the cutout render layer.
 */
package com.mitaria.extcaves.blocks;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.mitaria.extcaves.blocks.basic.BlockGroundDecorationFacing;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BlockTreasurePot extends BlockGroundDecorationFacing
{
	/**
	 * Units are sixteenths of a block. NORTH covers x 3.5–10.5 and z 5.5–12.5, off centre toward
	 * the south. Each later entry is a quarter turn of the one before; EAST maps x to 16 − z,
	 * giving x 3.5–10.5 and z 3.5–10.5.
	 */
	private static final Map<Direction, VoxelShape> SHAPES = Maps.newEnumMap(ImmutableMap.of(
	        Direction.NORTH, Block.func_208617_a(3.5D, 0.0D, 5.5D, 10.5D, 9.0D, 12.5D),
	        Direction.EAST, Block.func_208617_a(3.5D, 0.0D, 3.5D, 10.5D, 9.0D, 10.5D),
	        Direction.SOUTH, Block.func_208617_a(5.5D, 0.0D, 3.5D, 12.5D, 9.0D, 10.5D),
	        Direction.WEST, Block.func_208617_a(5.5D, 0.0D, 5.5D, 12.5D, 9.0D, 12.5D)));

    public BlockTreasurePot(Block.Properties properties) 
    {
        super(properties);
    }
    
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) 
	{
		return getBlockstateShape(state);
	}
	
	/**
	 * The box depends on facing alone; world, position and selection context never change it.
	 */
	public static VoxelShape getBlockstateShape(BlockState state) 
	{
		return SHAPES.get(state.func_177229_b(HORIZONTAL_FACING));
	}

    @OnlyIn(Dist.CLIENT)
	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
}
