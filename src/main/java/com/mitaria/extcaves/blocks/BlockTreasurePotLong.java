/*
 * Gives a narrow ground pot a 5×5 box, 11 units tall, chosen by its horizontal facing from a
 * four-entry table. The shape override and a static helper share that table. The constructor
 * replaces the default state with one facing north, and the pot renders in the cutout layer.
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

public class BlockTreasurePotLong extends BlockGroundDecorationFacing
{
	/**
	 * Boxes are in sixteenths. NORTH spans x 4.5–9.5 and z 6.5–11.5, and each following entry is a
	 * quarter turn of the previous one about the block centre. EAST, for instance, has x = 16 − z,
	 * giving 4.5–9.5.
	 */
	private static final Map<Direction, VoxelShape> SHAPES = Maps.newEnumMap(ImmutableMap.of(
	        Direction.NORTH, Block.func_208617_a(4.5D, 0.0D, 6.5D, 9.5D, 11.0D, 11.5D),
	        Direction.EAST, Block.func_208617_a(4.5D, 0.0D, 4.5D, 9.5D, 11.0D, 9.5D),
	        Direction.SOUTH, Block.func_208617_a(6.5D, 0.0D, 4.5D, 11.5D, 11.0D, 9.5D),
	        Direction.WEST, Block.func_208617_a(6.5D, 0.0D, 6.5D, 11.5D, 11.0D, 11.5D)));
	
	public BlockTreasurePotLong(Block.Properties properties) 
    {
        // The parent constructor builds the state container first. The north default set afterward
        // begins from that container's base state and changes only the facing.
        super(properties);
        // Default state faces north
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(HORIZONTAL_FACING, Direction.NORTH));
    }
    
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) 
	{
		return getBlockstateShape(state);
	}
	
	/**
	 * Facing is the only input; the world, position and context passed to the override never
	 * affect the result.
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
