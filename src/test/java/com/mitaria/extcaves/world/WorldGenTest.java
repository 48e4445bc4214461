/*
 * Loads the mod once, then checks its underground decoration in a small world of SIZE by 13 by
 * SIZE cells: each biome's feature order and configs, dungeons built on flat stone or refused when
 * one probed cell is spoiled, and decorations landing only on the allowed half of a split layer.
 * Each scenario first calls fill or fillHalves, which replace the shared world, and then runs
 * features through place, which uses the config that the mod put in the biomes.
 */
package com.mitaria.extcaves.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import com.mitaria.extcaves.ExtCaves;
import com.mitaria.extcaves.blocks.RegBlocks;
import com.mitaria.extcaves.blocks.basic.BlockFacing;
import com.mitaria.extcaves.world.configs.ConfigCaveDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class WorldGenTest {

    /**
     * Width of the test world along x and z; SIZE / 2 = 14 is both the split column of fillHalves
     * and the centre where features are placed.
     */
    private static final int SIZE = 28;

    private ServerWorld world = new ServerWorld(0);

    @BeforeAll
    static void load() throws Exception {
        // Must run before every test, because the features, blocks and biome lists are all read
        // from the Forge registries that loading fills.
        ModLoader.load(ExtCaves.class);
    }

    @Test
    void everyBiomeDecoratesWithLavastoneFirstAndTheDungeonOfItsCategory() {
        // Each name must be registered before the RegFeatures fields below are compared; the name
        // is the failure message.
        for (String name : new String[] {"cave_decoration", "dungeon_ice", "dungeon_sandstone", "dungeon_simple", "effect_crystal", "hanging_roots", "lavastone_rockpile"}) {
            assertNotNull(ForgeRegistries.FEATURES.getValue(new ResourceLocation(ExtCaves.MODID, name)), name);
        }
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            List<ConfiguredFeature<?, ?>> configured = biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_DECORATION);
            // ICY picks dungeon_ice, DESERT picks dungeon_sandstone, and any other category picks
            // dungeon_simple.
            Feature<?> dungeon = biome.func_201856_r() == Biome.Category.ICY ? RegFeatures.dungeon_ice
                    : biome.func_201856_r() == Biome.Category.DESERT ? RegFeatures.dungeon_sandstone : RegFeatures.dungeon_simple;
            // List equality fixes both count and order: ten entries, the ore-config feature first
            // and the dungeon last; only features are compared here, and the configs are checked
            // below.
            assertEquals(Arrays.asList(Feature.field_202290_aj, RegFeatures.cave_decoration, RegFeatures.cave_decoration, RegFeatures.cave_decoration,
                    RegFeatures.cave_decoration, RegFeatures.cave_decoration, RegFeatures.hanging_roots, RegFeatures.lavastone_rockpile,
                    RegFeatures.effect_crystal, dungeon), configured.stream().map(feature -> feature.feature).collect(Collectors.toList()));
            // assertSame holds because each state object is made once, so the config must carry
            // lavastone's default state itself.
            assertSame(RegBlocks.stone_lavastone.func_176223_P(), ((OreFeatureConfig) configured.get(0).config).state);
            // subList(1, 6) is indices 1 to 5, the five cave decorations, and their blocks must be
            // these five stalagmites in this order.
            assertEquals(Arrays.asList(RegBlocks.stalagmite, RegBlocks.stalagmite_long, RegBlocks.stalagmite_short, RegBlocks.stalagmite_a, RegBlocks.stalagmite_b),
                    configured.subList(1, 6).stream().map(feature -> ((ConfigCaveDecoration) feature.config).state.func_177230_c()).collect(Collectors.toList()));
        }
    }

    /**
     * Each row gives a feature name, the registry name of the dungeon's building block, and the
     * mobs its spawner may hold, separated by spaces; the test that declares only the name leaves
     * the other two unused.
     */
    static Stream<Arguments> dungeons() {
        return Stream.of(arguments("dungeon_ice", "extcaves:icy_bricks", "minecraft:stray"),
                arguments("dungeon_sandstone", "minecraft:smooth_sandstone", "minecraft:husk"),
                arguments("dungeon_simple", "minecraft:cobblestone", "minecraft:zombie minecraft:skeleton"));
    }

    /** With pos at zero the room stands at 9..17, 6..11, 9..17, on its platform at y 5, spawner at 13, 7, 13. */
    @ParameterizedTest
    @MethodSource("dungeons")
    void dungeonIsBuiltAndFurnishedWhereTheGroundFits(String name, String stone, String mobs) {
        // Stone from y 0 to 5 and cave air from 6 to 12, so the platform level y 5 is solid
        // everywhere.
        fill(Blocks.field_150348_b, 5);
        // A fixed seed keeps the spawner mob and the furnishings the same on every run.
        assertTrue(place(feature(name), new BlockPos(0, 0, 0), new Random(3)));
        // (9, 11, 9) is a top corner of the room and (17, 8, 12) a cell of its x = 17 wall.
        assertEquals(stone, name(9, 11, 9));
        assertEquals(stone, name(17, 8, 12));
        // Inside the room, the cave air left by fill must have become minecraft:air.
        assertEquals("minecraft:air", name(12, 9, 14));
        // The platform inside the walls, x and z 10 to 16, is rebuilt in the dungeon's block even
        // though fill left stone there.
        for (int x = 10; x < 17; x++) {
            for (int z = 10; z < 17; z++) {
                assertEquals(stone, name(x, 5, z));
            }
        }
        assertEquals("minecraft:obsidian", name(13, 6, 13));
        assertEquals("minecraft:spawner", name(13, 7, 13));
        // The mob's name is matched against the row's list, so the simple dungeon passes with
        // either a zombie or a skeleton.
        String mob = ((MobSpawnerTileEntity) world.func_175625_s(new BlockPos(13, 7, 13))).func_145881_a().getEntityType().toString();
        assertTrue(Arrays.asList(mobs.split(" ")).contains(mob), mob);
        Set<String> furnishing = new HashSet<>();
        // Collects every block name on the spawner's layer in the 5 by 5 square around it.
        for (int x = 11; x < 16; x++) {
            for (int z = 11; z < 16; z++) {
                furnishing.add(name(x, 7, z));
            }
        }
        // Once air and the spawner are removed, at least one furnishing must remain, and each one
        // must be a treasure_pot variant.
        furnishing.removeAll(Arrays.asList("minecraft:air", "minecraft:spawner"));
        assertFalse(furnishing.isEmpty());
        assertTrue(furnishing.stream().allMatch(block -> block.startsWith("extcaves:treasure_pot")), furnishing.toString());
    }

    @ParameterizedTest
    @MethodSource("dungeons")
    void dungeonLeavesTheWorldAloneWhereTheGroundDoesNotFit(String name) {
        // The ground under the centre and under the two probed corners, and the open cell above the centre.
        BlockPos[] spoiled = {new BlockPos(13, 5, 13), new BlockPos(15, 5, 15), new BlockPos(11, 5, 11), new BlockPos(13, 7, 13)};
        // Each spoiled cell gets its own fresh stone world with obsidian in just that cell.
        for (BlockPos pos : spoiled) {
            fill(Blocks.field_150348_b, 5);
            world.func_180501_a(pos, Blocks.field_150343_Z.func_176223_P(), 2);
            // The feature must refuse and change nothing: no wall corner at (9, 11, 9), no
            // platform block at (10, 5, 10), and the centre cell left as it was.
            assertFalse(place(feature(name), new BlockPos(0, 0, 0), new Random(3)));
            assertEquals("minecraft:cave_air", name(9, 11, 9), pos.toString());
            assertEquals("minecraft:stone", name(10, 5, 10), pos.toString());
            // Only the fourth case put obsidian at (13, 7, 13) itself; in the other three cases
            // that cell stays cave air.
            assertEquals(pos.func_177956_o() == 7 ? "minecraft:obsidian" : "minecraft:cave_air", name(13, 7, 13), pos.toString());
        }
    }

    @Test
    void stalagmitesAreScatteredOnStoneOnlyAllFacingOneWay() {
        // A single layer at y 0, with stone east of x = 14 and dirt to the west, in cave air.
        fillHalves(Blocks.field_150348_b, Blocks.field_150346_d, 0);
        // configured takes the first cave_decoration entry, which is index 1 in every biome's
        // list, so this is the stalagmite config.
        ConfigCaveDecoration config = (ConfigCaveDecoration) configured(RegFeatures.cave_decoration).config;
        // Only the call that places anything leaves blocks behind.
        boolean placedAny = false;
        // The loop stops at the first seed whose call reports a placement, so every block found
        // comes from that one call; if none of seeds 0 to 9 places anything, placed stays empty
        // and the test fails.
        for (int seed = 0; !placedAny && seed < 10; seed++) {
            placedAny = RegFeatures.cave_decoration.func_212245_a(world, null, new Random(seed), new BlockPos(SIZE / 2, 1, SIZE / 2), config);
        }
        List<BlockPos> placed = find(config.state.func_177230_c());
        assertFalse(placed.isEmpty());
        Set<Direction> facings = new HashSet<>();
        for (BlockPos pos : placed) {
            // Each stalagmite must stand directly on the layer, at y 1, and on the stone half.
            assertEquals(1, pos.func_177956_o());
            assertTrue(pos.func_177958_n() >= SIZE / 2, pos.toString());
            facings.add(world.func_180495_p(pos).func_177229_b(BlockFacing.HORIZONTAL_FACING));
        }
        assertEquals(1, facings.size());
    }

    /** Crystals and rock piles stand only on lavastone, the hanging roots only under stone. */
    @Test
    void crystalsRockPilesAndRootsOnlyWhereTheirRuleAllows() {
        // Each row gives the feature, the east half's block, the layer height, the height its
        // blocks must appear at, and the blocks to look for; for example, roots under stone at y 8
        // must hang at y 7.
        Object[][] cases = {
                {RegFeatures.effect_crystal, RegBlocks.stone_lavastone, 0, 1, new Block[] {Blocks.field_150343_Z}},
                {RegFeatures.lavastone_rockpile, RegBlocks.stone_lavastone, 0, 1, new Block[] {RegBlocks.lavastone_rockpile_a, RegBlocks.lavastone_rockpile_b}},
                {RegFeatures.hanging_roots, Blocks.field_150348_b, 8, 7, new Block[] {RegBlocks.hanging_roots}}};
        for (Object[] c : cases) {
            // The west half is dirt when the east half is stone, and stone otherwise, so the
            // lavastone features are also shown to skip plain stone.
            fillHalves((Block) c[1], (Block) c[1] == Blocks.field_150348_b ? Blocks.field_150346_d : Blocks.field_150348_b, (Integer) c[2]);
            // Twenty seeds all place into one world at (14, 4, 14), and their return values are
            // ignored.
            for (int seed = 0; seed < 20; seed++) {
                place((Feature<?>) c[0], new BlockPos(SIZE / 2, 4, SIZE / 2), new Random(seed));
            }
            for (Block block : (Block[]) c[4]) {
                List<BlockPos> placed = find(block);
                // Each listed block must appear at least once, so both rock pile variants have to
                // show up over the twenty seeds.
                assertFalse(placed.isEmpty(), block.toString());
                for (BlockPos pos : placed) {
                    assertEquals(c[3], pos.func_177956_o(), block.toString());
                    assertTrue(pos.func_177958_n() >= SIZE / 2, block + " at " + pos);
                }
            }
        }
    }

    /** Ground of the given block up to groundTop, cave air above it up to 12. */
    private void fill(Block ground, int groundTop) {
        // A new world on each call, so nothing from an earlier case survives.
        world = new ServerWorld(0);
        for (int x = 0; x < SIZE; x++) {
            for (int z = 0; z < SIZE; z++) {
                for (int y = 0; y <= 12; y++) {
                    // A groundTop of -1 makes every cell cave air, which fillHalves relies on.
                    world.func_180501_a(new BlockPos(x, y, z), (y <= groundTop ? ground : Blocks.field_201941_jj).func_176223_P(), 2);
                }
            }
        }
    }

    /** A layer at y of east where x is at least SIZE / 2 and of west elsewhere, in cave air. */
    private void fillHalves(Block east, Block west, int y) {
        fill(Blocks.field_150348_b, -1);
        for (int x = 0; x < SIZE; x++) {
            for (int z = 0; z < SIZE; z++) {
                world.func_180501_a(new BlockPos(x, y, z), (x >= SIZE / 2 ? east : west).func_176223_P(), 2);
            }
        }
    }

    private List<BlockPos> find(Block block) {
        List<BlockPos> found = new ArrayList<>();
        for (int x = 0; x < SIZE; x++) {
            for (int z = 0; z < SIZE; z++) {
                for (int y = 0; y <= 12; y++) {
                    if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block) {
                        found.add(new BlockPos(x, y, z));
                    }
                }
            }
        }
        return found;
    }

    private String name(int x, int y, int z) {
        BlockState state = world.func_180495_p(new BlockPos(x, y, z));
        // Names such as minecraft:cave_air let the tests tell cells left by fill apart from
        // minecraft:air written by a feature.
        return state.func_177230_c().getRegistryName().toString();
    }

    private static Feature<?> feature(String name) {
        return ForgeRegistries.FEATURES.getValue(new ResourceLocation(ExtCaves.MODID, name));
    }

    private static ConfiguredFeature<?, ?> configured(Feature<?> feature) {
        // get() throws NoSuchElementException when no biome uses the feature.
        return ForgeRegistries.BIOMES.getValues().stream().flatMap(biome -> biome.func_203607_a(GenerationStage.Decoration.UNDERGROUND_DECORATION).stream())
                .filter(configured -> configured.feature == feature).findFirst().get();
    }

    /** Places the feature with the config that the mod gives it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private boolean place(Feature feature, BlockPos pos, Random rand) {
        // No generator is passed, and the raw types let any config go to any feature.
        return feature.func_212245_a(world, null, rand, pos, configured(feature).config);
    }
}
