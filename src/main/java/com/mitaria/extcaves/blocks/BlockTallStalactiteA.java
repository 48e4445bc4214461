/*
 * Gives a two-block-tall decoration its outline, picking a box by both the state's HALF and its
 * horizontal facing. Two static EnumMaps, one per half, each hold four boxes keyed by facing. The
 * shape override delegates to getBlockstateShape, which checks the half first and then looks up
 * the facing. Both tables describe the same column, placed relative to each half's own block, so
 * either half gives the full outline.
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

public class BlockTallStalactiteA extends DoubleBlockCeilingFacing {
	
	/**
	 * Lower half: the boxes run from y 14 up to 32, past this block's top and 16 units into the
	 * block above. The column is therefore 18 units long, with only 2 of them inside this block.
	 * The 7 by 7 footprint is turned a quarter turn per facing about the block centre.
	 */
	private static final Map<Direction, VoxelShape> SHAPES_BOTTOM = Maps.newEnumMap(ImmutableMap.of(
			Direction.NORTH, Block.func_208617_a(3.5D, 16D - 2D, 6.5D, 10.5D, 32D, 13.5D),
			Direction.EAST, Block.func_208617_a(2.5D, 16D - 2D, 3.5D, 9.5D, 32D, 10.5D),
			Direction.SOUTH, Block.func_208617_a(5.5D, 16D - 2D, 2.5D, 12.5D, 32D, 9.5D),
			Direction.WEST, Block.func_208617_a(6.5D, 16D - 2D, 5.5D, 13.5D, 32D, 12.5D)));
	/**
	 * Upper half: the same boxes moved down 16, so they span y -2 to 16. Seen from the lower
	 * block, -2 + 16 = 14 and 16 + 16 = 32, which matches the lower table exactly.
	 */
	private static final Map<Direction, VoxelShape> SHAPES_TOP = Maps.newEnumMap(ImmutableMap.of(
			Direction.NORTH, Block.func_208617_a(3.5D, 0D - 2D, 6.5D, 10.5D, 16D, 13.5D),
			Direction.EAST, Block.func_208617_a(2.5D, 0D - 2D, 3.5D, 9.5D, 16D, 10.5D),
			Direction.SOUTH, Block.func_208617_a(5.5D, 0D - 2D, 2.5D, 12.5D, 16D, 9.5D),
			Direction.WEST, Block.func_208617_a(6.5D, 0D - 2D, 5.5D, 13.5D, 16D, 12.5D)));

	public BlockTallStalactiteA(Properties properties) {
		super(properties);
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return getBlockstateShape(state);
	}

	/**
	 * Any half other than LOWER falls through to the upper table. This assumes the two halves sit
	 * directly on top of each other, because each table reaches one full block into its neighbour.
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
	 * Cutout layer, so transparent pixels leave holes; the method exists only on the client.
	 */
	@OnlyIn(Dist.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
	
}
