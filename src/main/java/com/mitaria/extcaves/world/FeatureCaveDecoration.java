/*
 * World-generation feature that scatters a configured block state on top of a configured target
 * block near a given position. Each call makes config.spread random tries, and a try places a
 * block only on an air cell whose block below equals the target state. The call reports success
 * when at least one block was placed.
 */
package com.mitaria.extcaves.world;

import com.mojang.datafixers.Dynamic;
import com.mitaria.extcaves.blocks.basic.BlockFacing;
import com.mitaria.extcaves.world.configs.ConfigCaveDecoration;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;

public class FeatureCaveDecoration extends Feature<ConfigCaveDecoration> {

    public FeatureCaveDecoration(Function<Dynamic<?>, ? extends ConfigCaveDecoration> config) {
        super(config);
    }
    
    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, ConfigCaveDecoration config) {
        int i = 0;
        int sepdist = config.sepdist;
        // The vertical spread is half the horizontal one, rounded: sepdist 8 gives 4 and sepdist 1
        // gives 1. sepdist must be at least 1, or nextInt throws.
        int height = (int)Math.round(sepdist * 0.5);
        BlockState state = config.state;
        // The facing is drawn once per call, so every block placed in one call faces the same way.
        if (config.facing) state = state.func_206870_a(BlockFacing.HORIZONTAL_FACING, getRandomDir(rand));
        BlockState target = config.target;
        for (int j = 0; j < config.spread; ++j) {
            // Each difference of two draws lies between -(sepdist-1) and sepdist-1 and clusters near
            // pos. For sepdist 8 that is -7..7 horizontally and -3..3 vertically.
            BlockPos blockpos = pos.func_177982_a(rand.nextInt(sepdist) - rand.nextInt(sepdist), rand.nextInt(height) - rand.nextInt(height), rand.nextInt(sepdist) - rand.nextInt(sepdist));
            // The target is compared by identity, so the same block with different property values
            // does not count.
            if (worldIn.func_175623_d(blockpos) && worldIn.func_180495_p(blockpos.func_177977_b()).getBlockState() == target) {
                worldIn.func_180501_a(blockpos, state, 2);
                ++i;
            }
        }
        return i > 0;
    }
    
    public Direction getRandomDir(Random rand) {
		Direction dir = Direction.NORTH;
    	int t = rand.nextInt(4);
		switch (t) {
        case 0:
            dir = Direction.NORTH;
            break;
        case 1:
            dir = Direction.SOUTH;
            break;
        case 2:
            dir = Direction.EAST;
            break;
        case 3:
            dir = Direction.WEST;
            break;
		}
		return dir;
    }
}
