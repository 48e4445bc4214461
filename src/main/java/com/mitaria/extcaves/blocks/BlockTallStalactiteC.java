/*
 * Supplies outlines for a decoration made of two stacked blocks. The state's HALF selects one of
 * two static EnumMaps, and HORIZONTAL_FACING selects one of its four boxes. The shape override
 * returns whatever getBlockstateShape finds. Because both tables hold one column offset by a full
 * block, targeting either half shows the same combined outline.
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

public class BlockTallStalactiteC extends DoubleBlockCeilingFacing {
	
	/**
	 * Lower half: the boxes run from y 6 to 32, a 26-unit column with 10 units in this block and
	 * 16 in the one above. The footprint is 9 by 9, and each facing is the previous one turned a
	 * quarter turn around (8, 8).
	 */
	private static final Map<Direction, VoxelShape> SHAPES_BOTTOM = Maps.newEnumMap(ImmutableMap.of(
			Direction.NORTH, Block.func_208617_a(2.5D, 16D - 10D, 5.5D, 11.5D, 32D, 14.5D),
			Direction.EAST, Block.func_208617_a(1.5D, 16D - 10D, 2.5D, 10.5D, 32D, 11.5D),
			Direction.SOUTH, Block.func_208617_a(4.5D, 16D - 10D, 1.5D, 13.5D, 32D, 10.5D),
			Direction.WEST, Block.func_208617_a(5.5D, 16D - 10D, 4.5D, 14.5D, 32D, 13.5D)));
	/**
	 * Upper half: shifted 16 down to y -10 to 16. From the lower block's frame that is 6 to 32,
	 * the same box as the bottom table.
	 */
	private static final Map<Direction, VoxelShape> SHAPES_TOP = Maps.newEnumMap(ImmutableMap.of(
			Direction.NORTH, Block.func_208617_a(2.5D, 0D - 10D, 5.5D, 11.5D, 16D, 14.5D),
			Direction.EAST, Block.func_208617_a(1.5D, 0D - 10D, 2.5D, 10.5D, 16D, 11.5D),
			Direction.SOUTH, Block.func_208617_a(4.5D, 0D - 10D, 1.5D, 13.5D, 16D, 10.5D),
			Direction.WEST, Block.func_208617_a(5.5D, 0D - 10D, 4.5D, 14.5D, 16D, 13.5D)));

	public BlockTallStalactiteC(Properties properties) {
		super(properties);
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return getBlockstateShape(state);
	}

	/**
	 * The HALF value decides the table: LOWER gives the bottom table, and anything else the top
	 * one. The four horizontal facings are the only keys, so other directions return null.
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
	 * Cutout layer for textures with fully transparent pixels; stripped from server builds.
	 */
	@OnlyIn(Dist.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
	
}
