/*
 * Makes three random tries near pos and writes the configured block state at each try whose
 * position passes the world's first test and whose block below is RegBlocks.stone_lavastone.
 * Returns true when at least one try placed a block.
 */
package com.mitaria.extcaves.world;

import com.mojang.datafixers.Dynamic;
import com.mitaria.extcaves.blocks.RegBlocks;
import com.mitaria.extcaves.world.configs.ConfigBlockstate;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;

public class FeatureEffectCrystal extends Feature<ConfigBlockstate> {

    public FeatureEffectCrystal(Function<Dynamic<?>, ? extends ConfigBlockstate> configFactory) {
        super(configFactory);
    }
    
    @Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, ConfigBlockstate config) {
        int i = 0;
        // Each axis offset is nextInt(8) - nextInt(8), ranging -7..7 and most often 0; for example
        // 5 - 2 gives +3.
        int k = 8;
        for (int j = 0; j < 3; j++) {
            BlockPos  blockpos   = pos.func_177982_a(rand.nextInt(k) - rand.nextInt(k), rand.nextInt(k) - rand.nextInt(k), rand.nextInt(k) - rand.nextInt(k));
            if (worldIn.func_175623_d(blockpos) && worldIn.func_180495_p(blockpos.func_177977_b()).func_177230_c() == RegBlocks.stone_lavastone && worldIn.func_180495_p(blockpos.func_177977_b()).func_177230_c() != Blocks.field_150348_b) {//check for lavastone below
                // The state comes from the config unchanged, so one feature class can place
                // whichever crystal its config names.
                worldIn.func_180501_a(blockpos, config.state, 2);
                ++i;
            }
        }
        // False only when all three tries were rejected.
        return i > 0;
    }
}
