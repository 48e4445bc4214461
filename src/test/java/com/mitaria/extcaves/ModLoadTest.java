/*
 * Loads the mod once for the class, then checks the registries against a fixed list of 28 block
 * names. Each name must map to a block that is the same object as the RegBlocks field of that
 * name, an item wrapping that block, and the expected item class, and the mod must own no other
 * blocks. A second test reads the English lang file and checks that every item's tooltip is
 * exactly one gray line of its tip text.
 */
package com.mitaria.extcaves;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mitaria.extcaves.blocks.RegBlocks;
import com.mitaria.extcaves.items.TallBlockItemCustom;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModLoadTest {

    /**
     * Must list every block RegBlocks registers, because the count check at the end fails on any
     * block left out or added.
     */
    static final String[] NAMES = {"stalactite", "stalactite_long", "stalactite_short", "stalactite_a", "stalactite_b",
            "stalagmite", "stalagmite_long", "stalagmite_short", "stalagmite_a", "stalagmite_b",
            "tall_stalactite_a", "tall_stalactite_b", "tall_stalactite_c", "tall_stalactite_d",
            "tall_stalagmite_a", "tall_stalagmite_b", "tall_stalagmite_c", "tall_stalagmite_d",
            "treasure_pot", "treasure_pot_short", "treasure_pot_short_quartz", "treasure_pot_long", "treasure_pot_long_quartz",
            "lavastone_rockpile_a", "lavastone_rockpile_b", "hanging_roots", "icy_bricks", "stone_lavastone"};

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(ExtCaves.class);
    }

    @Test
    void everyBlockAndItsItemAreRegisteredUnderTheModsName() throws Exception {
        for (String name : NAMES) {
            ResourceLocation key = new ResourceLocation(ExtCaves.MODID, name);
            Block block = ForgeRegistries.BLOCKS.getValue(key);
            assertNotNull(block, name);
            // Reflecting on the field named after the block ties field names to registry paths. A
            // missing field throws NoSuchFieldException and fails the test.
            assertSame(block, RegBlocks.class.getField(name).get(null), name);
            Item item = ForgeRegistries.ITEMS.getValue(key);
            assertSame(block, ((BlockItem) item).getBlock(), name);
            // Only names starting with tall_stalagmite may get TallBlockItemCustom; every other
            // item must not.
            assertEquals(name.startsWith("tall_stalagmite"), item instanceof TallBlockItemCustom, name);
        }
        // Counting the blocks in the mod's namespace catches any registered block that is missing
        // from NAMES.
        assertEquals(NAMES.length, ForgeRegistries.BLOCKS.getValues().stream().filter(block -> block.getRegistryName().getNamespace().equals(ExtCaves.MODID)).count());
    }

    @Test
    void everyTooltipIsOneGrayLineOfItsLangText() throws Exception {
        JsonObject lang;
        // The lang file is read from the test classpath as UTF-8 and parsed once for all names.
        try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("/assets/extcaves/lang/en_us.json"), StandardCharsets.UTF_8)) {
            lang = new Gson().fromJson(reader, JsonObject.class);
        }
        for (String name : NAMES) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(ExtCaves.MODID, name));
            List<ITextComponent> tooltip = new ArrayList<>();
            // The tooltip method is called with null as its second and fourth arguments, so the
            // tooltip code must work without them.
            item.func_77624_a(new ItemStack(item), null, tooltip, null);
            assertEquals(1, tooltip.size(), name);
            // The expected text is the GRAY formatting code followed by the lang value under
            // tip.extcaves.<name>. A missing key makes lang.get return null, and the test throws.
            assertEquals(TextFormatting.GRAY + lang.get("tip.extcaves." + name).getAsString(), tooltip.get(0).func_150254_d(), name);
        }
    }
}
