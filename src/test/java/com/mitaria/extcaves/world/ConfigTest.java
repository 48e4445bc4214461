/*
 * Checks the four feature config classes. Each must survive a write to JSON and a read back with
 * its fields unchanged. Each must read an empty JSON object as defaults: air for states, zero for
 * numbers, false for the flag and null for the filler type. The NoiseConfig filler types must be
 * found by lowercase name and must test the blocks they cover. The mod is loaded first so that
 * RegBlocks.stalagmite_a exists.
 */
package com.mitaria.extcaves.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mitaria.extcaves.ExtCaves;
import com.mitaria.extcaves.blocks.RegBlocks;
import com.mitaria.extcaves.blocks.basic.BlockFacing;
import com.mitaria.extcaves.world.configs.ConfigBlockstate;
import com.mitaria.extcaves.world.configs.ConfigCaveDecoration;
import com.mitaria.extcaves.world.configs.ConfigPillar;
import com.mitaria.extcaves.world.configs.NoiseConfig;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.JsonOps;

import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigTest {

    /**
     * A single empty JSON object, shared by the default checks and only ever read.
     */
    private static final Dynamic<JsonElement> EMPTY = new Dynamic<>(JsonOps.INSTANCE, new JsonObject());

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(ExtCaves.class);
    }

    @Test
    void configsReadBackWhatTheyWrite() {
        // The non-default facing WEST makes the round trip prove that properties are kept, not
        // just the block.
        BlockState state = RegBlocks.stalagmite_a.func_176223_P().func_206870_a(BlockFacing.HORIZONTAL_FACING, Direction.WEST);
        BlockState stone = Blocks.field_150348_b.func_176223_P();
        // assertSame holds because each property combination of a block maps to one state object.
        assertSame(state, roundTrip(new ConfigBlockstate(state), ConfigBlockstate::deserialize).state);

        // 12, 8 and true are the same values RegFeatures uses for the stalagmites.
        ConfigCaveDecoration cave = roundTrip(new ConfigCaveDecoration(12, 8, true, state, stone), ConfigCaveDecoration::deserialize);
        assertEquals(12, cave.spread);
        assertEquals(8, cave.sepdist);
        assertTrue(cave.facing);
        assertSame(state, cave.state);
        assertSame(stone, cave.target);

        ConfigPillar pillar = roundTrip(new ConfigPillar(state, stone, 5), ConfigPillar::deserialize);
        assertSame(state, pillar.state);
        assertSame(stone, pillar.target);
        assertEquals(5, pillar.height);

        // The arguments are, in order: filler type, state, 7 for size and 3 for noise, matching
        // the fields checked below.
        NoiseConfig noise = roundTrip(new NoiseConfig(NoiseConfig.FillerBlockType.STONE_WITH_ICE, state, 7, 3), NoiseConfig::deserialize);
        assertSame(NoiseConfig.FillerBlockType.STONE_WITH_ICE, noise.target);
        assertSame(state, noise.state);
        assertEquals(7, noise.size);
        assertEquals(3, noise.noise);
    }

    @Test
    void missingKeysGiveTheirDefaults() {
        BlockState air = Blocks.field_150350_a.func_176223_P();
        assertSame(air, ConfigBlockstate.deserialize(EMPTY).state);

        ConfigCaveDecoration cave = ConfigCaveDecoration.deserialize(EMPTY);
        assertEquals(0, cave.spread);
        assertEquals(0, cave.sepdist);
        assertFalse(cave.facing);
        assertSame(air, cave.state);
        assertSame(air, cave.target);

        ConfigPillar pillar = ConfigPillar.deserialize(EMPTY);
        assertSame(air, pillar.state);
        assertSame(air, pillar.target);
        assertEquals(0, pillar.height);

        NoiseConfig noise = NoiseConfig.deserialize(EMPTY);
        // Unlike the block states, a missing filler type gives null rather than a fallback value.
        assertNull(noise.target);
        assertSame(air, noise.state);
        assertEquals(0, noise.size);
        assertEquals(0, noise.noise);
    }

    @Test
    void fillerTypesAreFoundByNameAndTestTheirBlocks() {
        assertSame(NoiseConfig.FillerBlockType.NATURAL_STONE, NoiseConfig.FillerBlockType.byName("natural_stone"));
        assertSame(NoiseConfig.FillerBlockType.STONE_WITH_ICE, NoiseConfig.FillerBlockType.byName("stone_with_ice"));
        // An unknown name gives null, not an exception.
        assertNull(NoiseConfig.FillerBlockType.byName("gravel"));

        Predicate<BlockState> natural = NoiseConfig.FillerBlockType.NATURAL_STONE.getPredicate();
        Predicate<BlockState> icy = NoiseConfig.FillerBlockType.STONE_WITH_ICE.getPredicate();
        assertTrue(natural.test(Blocks.field_196650_c.func_176223_P()));
        assertFalse(natural.test(Blocks.field_150403_cj.func_176223_P()));
        // Both predicates must answer false for null rather than throw.
        assertFalse(natural.test(null));
        assertTrue(icy.test(Blocks.field_196656_g.func_176223_P()));
        assertTrue(icy.test(Blocks.field_150403_cj.func_176223_P()));
        assertTrue(icy.test(Blocks.field_185778_de.func_176223_P()));
        assertFalse(icy.test(Blocks.field_150346_d.func_176223_P()));
        assertFalse(icy.test(null));
    }

    /**
     * Writes the config with JsonOps and then applies the read function, so the result is built
     * only from the JSON.
     */
    private static <C extends IFeatureConfig> C roundTrip(C config, Function<Dynamic<JsonElement>, C> read) {
        return read.apply(config.func_214634_a(JsonOps.INSTANCE));
    }
}
