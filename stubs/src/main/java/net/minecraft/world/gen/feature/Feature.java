/* Stand-in for Minecraft's Feature: something that world generation places, with the game's ore. */
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
    /** Up to size blocks along a random walk from the position, replacing those that the filler type accepts. */
    public static final Feature<OreFeatureConfig> field_202290_aj = new Feature<OreFeatureConfig>(OreFeatureConfig::deserialize) {
        @Override
        public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, OreFeatureConfig config) {
            int placed = 0;
            for (int i = 0; i < config.size; i++) {
                if (config.target.test(worldIn.func_180495_p(pos))) {
                    worldIn.func_180501_a(pos, config.state, 2);
                    placed++;
                }
                pos = pos.func_177972_a(Direction.values()[rand.nextInt(6)]);
            }
            return placed > 0;
        }
    };

    /** Reads the feature's config where data names the feature. */
    private final Function<Dynamic<?>, ? extends FC> configFactory;

    public Feature(Function<Dynamic<?>, ? extends FC> configFactory) {
        this.configFactory = configFactory;
    }

    public abstract boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, FC config);
}
