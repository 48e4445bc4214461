/*
 * Scatters rock piles over lavastone: 16 random tries around pos, and each try whose position
 * passes the world's first test and whose block below is RegBlocks.stone_lavastone places one of
 * two rockpile blocks with equal odds. Each pile gets a random horizontal facing from
 * getRandomDir. Returns true when at least one pile was placed.
 */
package com.mitaria.extcaves.world;

import com.mojang.datafixers.Dynamic;
import com.mitaria.extcaves.blocks.BlockRockpileA;
import com.mitaria.extcaves.blocks.BlockRockpileB;
import com.mitaria.extcaves.blocks.RegBlocks;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class FeatureLavastoneRockpile extends Feature<NoFeatureConfig> {

	public FeatureLavastoneRockpile(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactory) {
		super(configFactory);
	}

	@Override
	public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, 
			Random rand, BlockPos pos, NoFeatureConfig config) {
		int i = 0;
		// Horizontal offsets span -15..15 and vertical -7..7, each the difference of two nextInt
		// draws and so clustered near zero.
		int k = 16;
		int k2 = 8;
		for (int j = 0; j < 16; j++) {
			BlockPos   blockpos   = pos.func_177982_a(rand.nextInt(k) - rand.nextInt(k), rand.nextInt(k2) - rand.nextInt(k2), rand.nextInt(k) - rand.nextInt(k));
			// Default state built on every try, even a rejected one; on an accepted try nextInt(2)
			// yields only 0 or 1, both handled, so it is always replaced.
			BlockState blockstate = RegBlocks.lavastone_rockpile_a.func_176223_P();

			if (worldIn.func_175623_d(blockpos) && worldIn.func_180495_p(blockpos.func_177977_b()).func_177230_c() == RegBlocks.stone_lavastone && worldIn.func_180495_p(blockpos.func_177977_b()).func_177230_c() != Blocks.field_150348_b) {//check for lavastone below
				// Rolled only after the block tests pass, so rejected tries consume fewer values
				// from rand than accepted ones.
				int t = rand.nextInt(2);
				switch(t) {
				case 0 : blockstate = RegBlocks.lavastone_rockpile_a.func_176223_P().func_206870_a(BlockRockpileA.HORIZONTAL_FACING, getRandomDir(rand));
				break;
				case 1 : blockstate = RegBlocks.lavastone_rockpile_b.func_176223_P().func_206870_a(BlockRockpileB.HORIZONTAL_FACING, getRandomDir(rand));
				break;
				}
				worldIn.func_180501_a(blockpos, blockstate, 2);
				++i;
			}
		}
		return i > 0;
	}

	/**
	 * Equal-odds choice of four horizontal directions; since 0..3 each have a case, the NORTH
	 * preset is overwritten on every path.
	 */
	public Direction getRandomDir(Random rand) {
		int t = rand.nextInt(4);
		Direction dir = Direction.NORTH;
		switch (t) {
			case 0: dir = Direction.NORTH;
			break;
			case 1: dir = Direction.SOUTH;
			break;
			case 2: dir = Direction.EAST;
			break;
			case 3: dir = Direction.WEST;
			break;
		}
		return dir;
	}
}
