/*
 * Gives a two-block floor decoration its outline from the state's half and horizontal facing.
 * getBlockstateShape chooses between two static EnumMaps by HALF, then picks one of four boxes by
 * facing. The shape override returns that box unchanged. Both maps describe the same column, each
 * relative to its own block, so the outline looks the same from either half.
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

public class BlockTallStalagmiteA extends DoubleBlockGroundFacing {
	
	/**
	 * Lower half: the boxes rise from y 0 to 18, filling 16 units of this block and 2 of the block
	 * above. The 7 by 7 footprint is rotated a quarter turn per facing about the block centre.
	 */
	private static final Map<Direction, VoxelShape> SHAPES_BOTTOM = Maps.newEnumMap(ImmutableMap.of(
			Direction.NORTH, Block.func_208617_a(3.5D, 0D, 6.5D, 10.5D, 18D, 13.5D),
			Direction.EAST, Block.func_208617_a(2.5D, 0D, 3.5D, 9.5D, 18D, 10.5D),
			Direction.SOUTH, Block.func_208617_a(5.5D, 0D, 2.5D, 12.5D, 18D, 9.5D),
			Direction.WEST, Block.func_208617_a(6.5D, 0D, 5.5D, 13.5D, 18D, 12.5D)));
	/**
	 * Upper half: the same boxes dropped by 16, to y -16 to 2. In the lower block's frame that is
	 * 0 to 18, so it matches the lower table.
	 */
	private static final Map<Direction, VoxelShape> SHAPES_TOP = Maps.newEnumMap(ImmutableMap.of(
			Direction.NORTH, Block.func_208617_a(3.5D, 0D - 16D, 6.5D, 10.5D, 2D, 13.5D),
			Direction.EAST, Block.func_208617_a(2.5D, 0D - 16D, 3.5D, 9.5D, 2D, 10.5D),
			Direction.SOUTH, Block.func_208617_a(5.5D, 0D - 16D, 2.5D, 12.5D, 2D, 9.5D),
			Direction.WEST, Block.func_208617_a(6.5D, 0D - 16D, 5.5D, 13.5D, 2D, 12.5D)));

	public BlockTallStalagmiteA(Properties properties) {
		super(properties);
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return getBlockstateShape(state);
	}

	/**
	 * Only LOWER uses the bottom table, and any other half uses the top table. The two halves must
	 * be vertically adjacent, since each box reaches a full block into the other.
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
	 * Cutout layer, so transparent texels are skipped; the annotation limits the method to the
	 * client.
	 */
	@OnlyIn(Dist.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
	
}
