/*
 * Gives a one-block decoration its outline. A static table holds four boxes, one per horizontal
 * facing, and is built once when the class loads. The shape override reads the state's
 * HORIZONTAL_FACING and returns the matching box. The block draws in the cutout layer.
 */
package com.mitaria.extcaves.blocks;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.mitaria.extcaves.blocks.basic.BlockCeilingDecorationFacing;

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

public class BlockStalactiteA extends BlockCeilingDecorationFacing {
	
	/**
	 * Coordinates are in sixteenths of a block. Each box is 5 by 5 across and spans y 6 to 16, so
	 * it meets the top face. Each of EAST, SOUTH and WEST is the previous box turned a quarter
	 * turn about the block centre, so the NORTH centre (7, 10) becomes (6, 7) for EAST.
	 */
	private static final Map<Direction, VoxelShape> SHAPES = Maps.newEnumMap(ImmutableMap.of(
			Direction.NORTH, Block.func_208617_a(4.5D, 6D, 7.5D, 9.5D, 16D, 12.5D),
			Direction.EAST, Block.func_208617_a(3.5D, 6D, 4.5D, 8.5D, 16D, 9.5D),
			Direction.SOUTH, Block.func_208617_a(6.5D, 6D, 3.5D, 11.5D, 16D, 8.5D),
			Direction.WEST, Block.func_208617_a(7.5D, 6D, 6.5D, 12.5D, 16D, 11.5D)));

	public BlockStalactiteA(Properties properties) {
		super(properties);
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return getBlockstateShape(state);
	}

	/**
	 * Static, so callers can get a shape without an instance. Only the four horizontal directions
	 * are keys, and EnumMap returns null for any other facing value.
	 */
	public static VoxelShape getBlockstateShape(BlockState blockstate) {
		return SHAPES.get(blockstate.func_177229_b(HORIZONTAL_FACING));
	}

	/**
	 * Cutout drops fully transparent texels instead of blending them. OnlyIn keeps this method out
	 * of the server distribution.
	 */
	@OnlyIn(Dist.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
	
}
