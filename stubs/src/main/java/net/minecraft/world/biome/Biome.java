/* Stand-in for Minecraft's Biome: its category and the features that decorate its chunks. */
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
    private final Category category;
    private final Map<GenerationStage.Decoration, List<ConfiguredFeature<?, ?>>> features = new EnumMap<>(GenerationStage.Decoration.class);

    public Biome(Category category) {
        this.category = category;
    }

    public Category func_201856_r() {
        return category;
    }

    public void func_203611_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
        func_203607_a(stage).add(feature);
    }

    public List<ConfiguredFeature<?, ?>> func_203607_a(GenerationStage.Decoration stage) {
        return features.computeIfAbsent(stage, key -> new ArrayList<>());
    }

    /** The feature with its config, placed at each position that the placement gives in a chunk. */
    public static <F extends IFeatureConfig, D> ConfiguredFeature<?, ?> func_222280_a(Feature<F> feature, F config, Placement<D> placement, D placementConfig) {
        // The returned object's feature and config fields hold the given ones; Minecraft wraps
        // them as Feature.DECORATED with a DecoratedFeatureConfig.
        return new ConfiguredFeature<F, Feature<F>>(feature, config) {
            @Override
            public boolean func_222734_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos) {
                boolean placed = false;
                for (BlockPos position : placement.getPositions(rand, placementConfig, pos)) {
                    placed |= feature.func_212245_a(worldIn, generator, rand, position, config);
                }
                return placed;
            }
        };
    }

    public enum Category {
        PLAINS,
        DESERT,
        ICY
    }
}
