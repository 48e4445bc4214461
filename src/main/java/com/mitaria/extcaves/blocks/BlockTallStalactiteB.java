/*
 * Outlines a two-block decoration whose shape depends on HALF and horizontal facing.
 * getBlockstateShape picks the lower or upper static table by half and then the box by facing, and
 * the shape override simply returns that result. Each table is an EnumMap of four boxes built once
 * at class load, and both describe one shared column in their own block's coordinates.
 */
package com.mitaria.extcaves.blocks;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.mitaria.extcaves.blocks.basic.DoubleBlockCeilingFacing;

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

public class BlockTallStalactiteB extends DoubleBlockCeilingFacing {
	
	/**
	 * Lower half: the boxes span y 10 to 32, so they extend through the block above. The column is
	 * 22 units tall, with 6 of them inside this block, on an 8 by 8 footprint rotated per facing
	 * about the block centre.
	 */
	private static final Map<Direction, VoxelShape> SHAPES_BOTTOM = Maps.newEnumMap(ImmutableMap.of(
			Direction.NORTH, Block.func_208617_a(3D, 16D - 6D, 6D, 11D, 32D, 14D),
			Direction.EAST, Block.func_208617_a(2D, 16D - 6D, 3D, 10D, 32D, 11D),
			Direction.SOUTH, Block.func_208617_a(5D, 16D - 6D, 2D, 13D, 32D, 10D),
			Direction.WEST, Block.func_208617_a(6D, 16D - 6D, 5D, 14D, 32D, 13D)));
	/**
	 * Upper half: the lower boxes shifted down one block, to y -6 to 16. Adding 16 gives back 10
	 * to 32, so both halves report the same column.
	 */
	private static final Map<Direction, VoxelShape> SHAPES_TOP = Maps.newEnumMap(ImmutableMap.of(
			Direction.NORTH, Block.func_208617_a(3D, 0D - 6D, 6D, 11D, 16D, 14D),
			Direction.EAST, Block.func_208617_a(2D, 0D - 6D, 3D, 10D, 16D, 11D),
			Direction.SOUTH, Block.func_208617_a(5D, 0D - 6D, 2D, 13D, 16D, 10D),
			Direction.WEST, Block.func_208617_a(6D, 0D - 6D, 5D, 14D, 16D, 13D)));

	public BlockTallStalactiteB(Properties properties) {
		super(properties);
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return getBlockstateShape(state);
	}

	/**
	 * Only LOWER selects the bottom table, and every other half value uses the top one. The facing
	 * must be one of the four horizontal keys, or the lookup yields null.
	 */
	public static VoxelShape getBlockstateShape(BlockState blockstate) {
		DoubleBlockHalf blockhalf = blockstate.func_177229_b(HALF);
		if (blockhalf == DoubleBlockHalf.LOWER) {
			return SHAPES_BOTTOM.get(blockstate.func_177229_b(HORIZONTAL_FACING));
		} else {
			return SHAPES_TOP.get(blockstate.func_177229_b(HORIZONTAL_FACING));
		}
	}

	/**
	 * Rendered in the cutout layer; client-only.
	 */
	@OnlyIn(Dist.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
	
}
