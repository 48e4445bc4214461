/*
 * Registers seven world-gen features on the Feature registry event and keeps each one in a static
 * field. On common setup it adds them, with fixed configs, to the underground decoration stage of
 * every registered biome. setup reads both these fields and the RegBlocks fields, so it depends on
 * both registry events having run first. Every addition goes through add, which uses the same
 * placement each time and passes the four CountRangeConfig numbers straight through.
 */
package com.mitaria.extcaves.world;

import com.mitaria.extcaves.ExtCaves;
import com.mitaria.extcaves.blocks.RegBlocks;
import com.mitaria.extcaves.world.configs.ConfigBlockstate;
import com.mitaria.extcaves.world.configs.ConfigCaveDecoration;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.placement.CountRangeConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Creates and registers every feature of the mod, named as its field, and adds them to the
 * underground decoration of every biome.
 */
public class RegFeatures {

    public static Feature<ConfigCaveDecoration> cave_decoration;
    public static Feature<NoFeatureConfig> dungeon_ice;
    public static Feature<NoFeatureConfig> dungeon_sandstone;
    public static Feature<NoFeatureConfig> dungeon_simple;
    public static Feature<ConfigBlockstate> effect_crystal;
    public static Feature<NoFeatureConfig> hanging_roots;
    public static Feature<NoFeatureConfig> lavastone_rockpile;

    /**
     * Each feature is given the static deserialize function of its own config type, so its config
     * can be rebuilt from serialized data.
     */
    @SubscribeEvent
    public static void registerFeatures(final RegistryEvent.Register<Feature<?>> event) {
        cave_decoration = register(event, "cave_decoration", new FeatureCaveDecoration(ConfigCaveDecoration::deserialize));
        dungeon_ice = register(event, "dungeon_ice", new FeatureDungeonIce(NoFeatureConfig::func_214639_a));
        dungeon_sandstone = register(event, "dungeon_sandstone", new FeatureDungeonSandstone(NoFeatureConfig::func_214639_a));
        dungeon_simple = register(event, "dungeon_simple", new FeatureDungeonSimple(NoFeatureConfig::func_214639_a));
        effect_crystal = register(event, "effect_crystal", new FeatureEffectCrystal(ConfigBlockstate::deserialize));
        hanging_roots = register(event, "hanging_roots", new FeatureHangingRoots(NoFeatureConfig::func_214639_a));
        lavastone_rockpile = register(event, "lavastone_rockpile", new FeatureLavastoneRockpile(NoFeatureConfig::func_214639_a));
    }

    /**
     * Lavastone comes first, as the crystals and rock piles place only on it. Each biome gets the
     * dungeon of its category: ice where it is icy, sandstone in deserts, stone elsewhere.
     */
    @SubscribeEvent
    public static void setup(final FMLCommonSetupEvent event) {
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            // Lavastone veins target natural stone and put RegBlocks.stone_lavastone there. Their
            // CountRangeConfig(12, 0, 0, 32) matches the one used for the rock piles and crystals
            // below.
            add(biome, Feature.field_202290_aj, new OreFeatureConfig(OreFeatureConfig.FillerBlockType.NATURAL_STONE, RegBlocks.stone_lavastone.func_176223_P(), 32), new CountRangeConfig(12, 0, 0, 32));
            // Adds five cave_decoration entries, one for each small stalagmite. All of them share
            // spread 12, sepdist 8, facing true and stone as the target, so each biome gets five
            // separate stalagmite passes.
            for (Block stalagmite : new Block[] {RegBlocks.stalagmite, RegBlocks.stalagmite_long, RegBlocks.stalagmite_short, RegBlocks.stalagmite_a, RegBlocks.stalagmite_b}) {
                add(biome, cave_decoration, new ConfigCaveDecoration(12, 8, true, stalagmite.func_176223_P(), Blocks.field_150348_b.func_176223_P()), new CountRangeConfig(2, 8, 0, 64));
            }
            add(biome, hanging_roots, IFeatureConfig.field_202429_e, new CountRangeConfig(2, 8, 0, 64));
            add(biome, lavastone_rockpile, IFeatureConfig.field_202429_e, new CountRangeConfig(12, 0, 0, 32));
            // effect_crystal is given a ConfigBlockstate that wraps the default state of one
            // vanilla block.
            add(biome, effect_crystal, new ConfigBlockstate(Blocks.field_150343_Z.func_176223_P()), new CountRangeConfig(12, 0, 0, 32));
            Biome.Category category = biome.func_201856_r();
            // In the nested ternary, ICY picks dungeon_ice, DESERT picks dungeon_sandstone, and
            // any other category, including a null one, picks dungeon_simple. Each biome therefore
            // gets exactly one dungeon feature.
            add(biome, category == Biome.Category.ICY ? dungeon_ice : category == Biome.Category.DESERT ? dungeon_sandstone : dungeon_simple,
                    IFeatureConfig.field_202429_e, new CountRangeConfig(1, 0, 0, 64));
        }
    }

    /**
     * Generic, so the caller keeps the concrete feature type for its typed field. The name is set
     * before the feature is handed to the registry.
     */
    private static <F extends Feature<?>> F register(RegistryEvent.Register<Feature<?>> event, String name, F feature) {
        feature.setRegistryName(ExtCaves.MODID, name);
        event.getRegistry().register(feature);
        return feature;
    }

    /**
     * FC binds the config to the feature's own config type at compile time, so a mismatched pair
     * fails to compile.
     */
    private static <FC extends IFeatureConfig> void add(Biome biome, Feature<FC> feature, FC config, CountRangeConfig range) {
        biome.func_203611_a(GenerationStage.Decoration.UNDERGROUND_DECORATION, Biome.func_222280_a(feature, config, Placement.field_215028_n, range));
    }
}
