/*
 * Maps each horizontal facing of a one-block decoration to an outline box, looked up from a static
 * EnumMap built once at class load. The shape override forwards to the static getBlockstateShape,
 * so the per-state box can be read with or without an instance. Rendering uses the cutout layer.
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

public class BlockStalactiteB extends BlockCeilingDecorationFacing {
	
	/**
	 * Boxes are 6 by 6 wide and run from y 2 to 16, which leaves a 14-unit column against the top
	 * face. The four entries are one box rotated in quarter turns about (8, 8). For example, NORTH
	 * spans x 4 to 10 and z 7 to 13, centred at (7, 10), and EAST moves that centre to (6, 7).
	 */
	private static final Map<Direction, VoxelShape> SHAPES = Maps.newEnumMap(ImmutableMap.of(
			Direction.NORTH, Block.func_208617_a(4D, 2D, 7D, 10D, 16D, 13D),
			Direction.EAST, Block.func_208617_a(3D, 2D, 4D, 9D, 16D, 10D),
			Direction.SOUTH, Block.func_208617_a(6D, 2D, 3D, 12D, 16D, 9D),
			Direction.WEST, Block.func_208617_a(7D, 2D, 6D, 13D, 16D, 12D)));

	public BlockStalactiteB(Properties properties) {
		super(properties);
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return getBlockstateShape(state);
	}

	/**
	 * The facing value must be one of NORTH, EAST, SOUTH or WEST. Those are the only keys, and any
	 * other value makes get return null.
	 */
	public static VoxelShape getBlockstateShape(BlockState blockstate) {
		return SHAPES.get(blockstate.func_177229_b(HORIZONTAL_FACING));
	}

	/**
	 * Cutout layer, so see-through pixels in the texture leave gaps rather than being blended.
	 */
	@OnlyIn(Dist.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
	
}
