/*
 * Builds each block on the Forge block registry event and stores it both in a public static field
 * and in an insertion-ordered map. Later, on the item registry event, it walks that map to give
 * every block an item under the same name. The block event must therefore run first, or the map is
 * empty and no items are registered. The fields stay null until registerBlocks runs, so other
 * code, such as the feature setup, may read them only after registration.
 */
package com.mitaria.extcaves.blocks;

import com.mitaria.extcaves.ExtCaves;
import com.mitaria.extcaves.blocks.basic.BlockCeilingDecorationFacing;
import com.mitaria.extcaves.blocks.basic.DoubleBlockGroundFacing;
import com.mitaria.extcaves.items.BlockItemCustom;
import com.mitaria.extcaves.items.TallBlockItemCustom;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Creates and registers every block of the mod, named as its field, and an item for each.
 */
public class RegBlocks {

    /**
     * Each field name equals its registry path, and ModLoadTest relies on this when it looks
     * fields up by name through reflection.
     */
    public static Block stalactite;
    public static Block stalactite_long;
    public static Block stalactite_short;
    public static Block stalactite_a;
    public static Block stalactite_b;
    public static Block stalagmite;
    public static Block stalagmite_long;
    public static Block stalagmite_short;
    public static Block stalagmite_a;
    public static Block stalagmite_b;
    public static Block tall_stalactite_a;
    public static Block tall_stalactite_b;
    public static Block tall_stalactite_c;
    public static Block tall_stalactite_d;
    public static Block tall_stalagmite_a;
    public static Block tall_stalagmite_b;
    public static Block tall_stalagmite_c;
    public static Block tall_stalagmite_d;
    public static Block treasure_pot;
    public static Block treasure_pot_short;
    public static Block treasure_pot_short_quartz;
    public static Block treasure_pot_long;
    public static Block treasure_pot_long_quartz;
    public static Block lavastone_rockpile_a;
    public static Block lavastone_rockpile_b;
    public static Block hanging_roots;
    public static Block icy_bricks;
    public static Block stone_lavastone;

    /** Every block by its registry name, in the order registered. */
    private static final Map<String, Block> BLOCKS = new LinkedHashMap<>();

    /**
     * Every entry passes through register, so the field, the registry entry and the BLOCKS map all
     * receive the same instance in the same order.
     */
    @SubscribeEvent
    public static void registerBlocks(final RegistryEvent.Register<Block> event) {
        stalactite = register(event, "stalactite", new BlockStalactite(properties()));
        stalactite_long = register(event, "stalactite_long", new BlockStalactiteLong(properties()));
        stalactite_short = register(event, "stalactite_short", new BlockStalactiteShort(properties()));
        stalactite_a = register(event, "stalactite_a", new BlockStalactiteA(properties()));
        stalactite_b = register(event, "stalactite_b", new BlockStalactiteB(properties()));
        stalagmite = register(event, "stalagmite", new BlockStalagmite(properties()));
        stalagmite_long = register(event, "stalagmite_long", new BlockStalagmiteLong(properties()));
        stalagmite_short = register(event, "stalagmite_short", new BlockStalagmiteShort(properties()));
        stalagmite_a = register(event, "stalagmite_a", new BlockStalagmiteA(properties()));
        stalagmite_b = register(event, "stalagmite_b", new BlockStalagmiteB(properties()));
        tall_stalactite_a = register(event, "tall_stalactite_a", new BlockTallStalactiteA(properties()));
        tall_stalactite_b = register(event, "tall_stalactite_b", new BlockTallStalactiteB(properties()));
        tall_stalactite_c = register(event, "tall_stalactite_c", new BlockTallStalactiteC(properties()));
        tall_stalactite_d = register(event, "tall_stalactite_d", new BlockTallStalactiteD(properties()));
        tall_stalagmite_a = register(event, "tall_stalagmite_a", new BlockTallStalagmiteA(properties()));
        tall_stalagmite_b = register(event, "tall_stalagmite_b", new BlockTallStalagmiteB(properties()));
        tall_stalagmite_c = register(event, "tall_stalagmite_c", new BlockTallStalagmiteC(properties()));
        tall_stalagmite_d = register(event, "tall_stalagmite_d", new BlockTallStalagmiteD(properties()));
        treasure_pot = register(event, "treasure_pot", new BlockTreasurePot(properties()));
        treasure_pot_short = register(event, "treasure_pot_short", new BlockTreasurePotShort(properties()));
        // The quartz pots reuse the classes of the plain short and long pots, so here they differ
        // from those pots only in their registry name.
        treasure_pot_short_quartz = register(event, "treasure_pot_short_quartz", new BlockTreasurePotShort(properties()));
        treasure_pot_long = register(event, "treasure_pot_long", new BlockTreasurePotLong(properties()));
        treasure_pot_long_quartz = register(event, "treasure_pot_long_quartz", new BlockTreasurePotLong(properties()));
        lavastone_rockpile_a = register(event, "lavastone_rockpile_a", new BlockRockpileA(properties()));
        lavastone_rockpile_b = register(event, "lavastone_rockpile_b", new BlockRockpileB(properties()));
        hanging_roots = register(event, "hanging_roots", new BlockCeilingDecorationFacing(properties()));
        // These two are plain Block instances, which registerItems sorts into a different item
        // group from every decorative subclass.
        icy_bricks = register(event, "icy_bricks", new Block(properties()));
        stone_lavastone = register(event, "stone_lavastone", new Block(properties()));
    }

    /**
     * An item for each block, with the block's name as its tipname. The tall stalagmites get a
     * TallBlockItemCustom, which clears the cell above first; the tall stalactites must not, as
     * their upper cell touches the ceiling.
     */
    @SubscribeEvent
    public static void registerItems(final RegistryEvent.Register<Item> event) {
        // LinkedHashMap iterates in insertion order, so the items are registered in the same order
        // as their blocks.
        BLOCKS.forEach((name, block) -> {
            // The exact class test, not instanceof, means only the two plain Block instances
            // (icy_bricks, stone_lavastone) get the first ItemGroup constant. Every subclass,
            // however deep, gets the second.
            Item.Properties properties = new Item.Properties().func_200916_a(block.getClass() == Block.class ? ItemGroup.field_78030_b : ItemGroup.field_78031_c);
            // DoubleBlockCeilingFacing is a sibling of DoubleBlockGroundFacing, not a subclass of
            // it, so a ceiling block never passes this check and falls through to BlockItemCustom.
            Item item = block instanceof DoubleBlockGroundFacing ?
                    new TallBlockItemCustom(name, block, properties) :
                    new BlockItemCustom(name, block, properties);
            // The item takes the same mod id and path as its block, which the tests use to find
            // one from the other.
            event.getRegistry().register(item.setRegistryName(ExtCaves.MODID, name));
        });
    }

    /**
     * Registers the block under modid:name and records it in BLOCKS. A repeated name would
     * overwrite the map entry, leaving one item for two blocks.
     */
    private static Block register(RegistryEvent.Register<Block> event, String name, Block block) {
        event.getRegistry().register(block.setRegistryName(ExtCaves.MODID, name));
        BLOCKS.put(name, block);
        return block;
    }

    /**
     * Every block in this file gets this same material and the value 1.5F.
     */
    private static Block.Properties properties() {
        return Block.Properties.func_200945_a(Material.field_151576_e).func_200943_b(1.5F);
    }
}
