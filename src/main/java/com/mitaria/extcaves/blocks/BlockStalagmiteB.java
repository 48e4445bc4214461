/*
 * Outlines a one-block floor decoration by its horizontal facing. A static EnumMap of four boxes,
 * built at class load, backs getBlockstateShape, and the shape override calls that method. The
 * result depends only on the state's facing, never on position or world. Rendering is in the
 * cutout layer.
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

public class BlockStalagmiteB extends BlockGroundDecorationFacing {
	
	/**
	 * The boxes are 6 by 6 wide and go from y 0 to 14, leaving 2 units of headroom below the top
	 * face. The footprint is rotated in quarter turns about (8, 8): NORTH's centre (7, 10) maps to
	 * (6, 7) for EAST, (9, 6) for SOUTH and (10, 9) for WEST.
	 */
	private static final Map<Direction, VoxelShape> SHAPES = Maps.newEnumMap(ImmutableMap.of(
			Direction.NORTH, Block.func_208617_a(4D, 0D, 7D, 10D, 14D, 13D),
			Direction.EAST, Block.func_208617_a(3D, 0D, 4D, 9D, 14D, 10D),
			Direction.SOUTH, Block.func_208617_a(6D, 0D, 3D, 12D, 14D, 9D),
			Direction.WEST, Block.func_208617_a(7D, 0D, 6D, 13D, 14D, 12D)));

	public BlockStalagmiteB(Properties properties) {
		super(properties);
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return getBlockstateShape(state);
	}

	/**
	 * Any facing outside the four horizontal keys finds no entry and yields null.
	 */
	public static VoxelShape getBlockstateShape(BlockState blockstate) {
		return SHAPES.get(blockstate.func_177229_b(HORIZONTAL_FACING));
	}

	/**
	 * Cutout lets transparent texels show through without blending.
	 */
	@OnlyIn(Dist.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
	
}
