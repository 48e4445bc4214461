/*
 * Makes 24 random tries around pos and places the default hanging_roots state at each try whose
 * position passes the world's first test and whose block above is one fixed block. Returns true
 * when any root was placed.
 */
package com.mitaria.extcaves.world;

import com.mojang.datafixers.Dynamic;
import com.mitaria.extcaves.blocks.RegBlocks;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class FeatureHangingRoots extends Feature<NoFeatureConfig> {

    public FeatureHangingRoots(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactory) {
        super(configFactory);
    }
    
    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        int i = 0;
        // Horizontal offsets use 16, giving -15..15 on x and z; vertical uses 8, giving -7..7, so
        // the search box is wider than it is tall. Example: 12 - 3 gives +9 on x.
        int k = 16;
        int k2 = 8;
        for (int j = 0; j < 24; j++) {
            BlockPos   blockpos   = pos.func_177982_a(rand.nextInt(k) - rand.nextInt(k), rand.nextInt(k2) - rand.nextInt(k2), rand.nextInt(k) - rand.nextInt(k));
            if (worldIn.func_175623_d(blockpos) && worldIn.func_180495_p(blockpos.func_177984_a()).func_177230_c() == Blocks.field_150348_b) {
                worldIn.func_180501_a(blockpos, RegBlocks.hanging_roots.func_176223_P(), 2);
                ++i;
            }
        }
        // False only when none of the 24 tries was accepted.
        return i > 0;
    }
}
