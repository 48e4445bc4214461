/*
 * Loads the mod, places each decoration through its item in a fresh world at a fixed support cell,
 * and checks where it may go, which way it faces and that it disappears with its support. Single
 * blocks are tested against one stone cell. Tall blocks are tested against stone plus a second
 * cell, looping so that each of the three cells is removed in turn. use builds a
 * BlockItemUseContext from the clicked cell, the clicked face and the player's facing, and set
 * changes a cell with the same call and flag that DoubleBlockFacing uses.
 */
package com.mitaria.extcaves.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import com.mitaria.extcaves.ExtCaves;
import com.mitaria.extcaves.blocks.basic.BlockFacing;
import com.mitaria.extcaves.blocks.basic.DoubleBlockFacing;

import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class BlockPlacementTest {

    private static final BlockPos SUPPORT = new BlockPos(0, 10, 0);

    /**
     * JUnit creates a new instance for each test invocation, so every parameterized run starts
     * with its own new world.
     */
    private final World world = new ServerWorld(0);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(ExtCaves.class);
    }

    /**
     * Ceiling blocks have UP as their support side, so they are clicked on the stone's underside;
     * ground blocks are clicked on its top.
     */
    static Stream<Arguments> singleBlocks() {
        return Stream.concat(
                Stream.of("stalactite", "stalactite_long", "stalactite_short", "stalactite_a", "stalactite_b", "hanging_roots")
                        .map(name -> arguments(name, Direction.UP)),
                Stream.of("stalagmite", "stalagmite_long", "stalagmite_short", "stalagmite_a", "stalagmite_b", "treasure_pot",
                        "treasure_pot_short", "treasure_pot_short_quartz", "treasure_pot_long", "treasure_pot_long_quartz",
                        "lavastone_rockpile_a", "lavastone_rockpile_b").map(name -> arguments(name, Direction.DOWN)));
    }

    /**
     * For each letter, yields both tall families, each paired with the side it hangs from or
     * stands on.
     */
    static Stream<Arguments> tallBlocks() {
        return Stream.of("a", "b", "c", "d").flatMap(letter -> Stream.of(
                arguments("tall_stalactite_" + letter, Direction.UP),
                arguments("tall_stalagmite_" + letter, Direction.DOWN)));
    }

    @ParameterizedTest
    @MethodSource("singleBlocks")
    void decorationFacesThePlayerNeedsASolidSupportAndGoesWithIt(String name, Direction support) {
        Block block = block(name);
        // away is the side the block grows toward: DOWN for ceiling blocks, UP for ground blocks.
        Direction away = support.func_176734_d();
        set(SUPPORT, Blocks.field_150348_b);
        // Clicking the east face puts the block beside the stone, where its support side is air,
        // so placement must fail and leave that cell empty.
        assertFalse(use(block, SUPPORT, Direction.EAST, Direction.NORTH), "nothing to hold on to beside the stone");
        assertTrue(world.func_175623_d(SUPPORT.func_177972_a(Direction.EAST)));

        assertTrue(use(block, SUPPORT, away, Direction.WEST));
        BlockPos pos = SUPPORT.func_177972_a(away);
        assertSame(block, world.func_180495_p(pos).func_177230_c());
        assertEquals(Direction.EAST, world.func_180495_p(pos).func_177229_b(BlockFacing.HORIZONTAL_FACING));

        set(SUPPORT, Blocks.field_150350_a);
        // Replacing the support with air must turn the decoration into air through its neighbour
        // update.
        assertTrue(world.func_175623_d(pos));
    }

    @ParameterizedTest
    @MethodSource("tallBlocks")
    void tallBlockPlacesBothHalvesOnlyWhereBothFitAndGoesWhole(String name, Direction support) {
        Block block = block(name);
        Direction away = support.func_176734_d();
        // The cells form a column from SUPPORT: the attached half next to it, and the second half
        // one cell further on.
        BlockPos attached = SUPPORT.func_177972_a(away);
        BlockPos second = attached.func_177972_a(away);
        DoubleBlockHalf attachedHalf = support == Direction.DOWN ? DoubleBlockHalf.LOWER : DoubleBlockHalf.UPPER;
        set(SUPPORT, Blocks.field_150348_b);
        set(second, Blocks.field_150348_b);
        // With stone in the second cell, DoubleBlockFacing returns a null placement state, so
        // nothing is placed, not even the attached half.
        assertFalse(use(block, SUPPORT, away, Direction.SOUTH), "the second cell is taken");
        assertTrue(world.func_175623_d(attached));

        // Each time one of the support, the attached half or the second half goes, both halves go.
        for (BlockPos removed : new BlockPos[] {second, attached, SUPPORT}) {
            set(SUPPORT, Blocks.field_150348_b);
            set(second, Blocks.field_150350_a);
            // Each round restores the stone and clears the second cell, so both halves fit again
            // before a different cell is removed.
            assertTrue(use(block, SUPPORT, away, Direction.SOUTH));
            assertSame(Blocks.field_150348_b, world.func_180495_p(SUPPORT).func_177230_c(), "the support stays");
            BlockState attachedState = world.func_180495_p(attached);
            BlockState secondState = world.func_180495_p(second);
            assertSame(block, attachedState.func_177230_c());
            assertSame(block, secondState.func_177230_c());
            assertSame(attachedHalf, attachedState.func_177229_b(DoubleBlockFacing.HALF));
            assertEquals(Direction.NORTH, attachedState.func_177229_b(BlockFacing.HORIZONTAL_FACING));
            // The second half must be the attached state with only HALF flipped, so facing and
            // every other property match.
            assertSame(attachedState.func_206870_a(DoubleBlockFacing.HALF, attachedHalf == DoubleBlockHalf.LOWER ? DoubleBlockHalf.UPPER : DoubleBlockHalf.LOWER), secondState);

            set(removed, Blocks.field_150350_a);
            // Whichever cell was cleared, both halves must become air. The partner check in the
            // neighbour update removes the other half, and a lost support removes the attached
            // half first.
            assertTrue(world.func_175623_d(attached));
            assertTrue(world.func_175623_d(second));
        }
    }

    private boolean use(Block block, BlockPos clicked, Direction face, Direction playerFacing) {
        BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(block.getRegistryName());
        // Each call builds a new stack holding the block's registered item and places it with the
        // given click data.
        return item.func_195942_a(new BlockItemUseContext(world, new ItemStack(item), clicked, face, playerFacing));
    }

    private void set(BlockPos pos, Block block) {
        world.func_180501_a(pos, block.func_176223_P(), 3);
    }

    private static Block block(String name) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(ExtCaves.MODID, name));
    }
}
