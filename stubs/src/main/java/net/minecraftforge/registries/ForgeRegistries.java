/* Stand-in for Forge's ForgeRegistries: the registries by name, with the game's own blocks and three biomes in them. */
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new Registry<>();
    public static final IForgeRegistry<Item> ITEMS = new Registry<>();
    public static final IForgeRegistry<Feature<?>> FEATURES = new Registry<>();
    public static final IForgeRegistry<Biome> BIOMES = new Registry<>();

    static {
        // Reading one of the game's blocks registers them all, before any mod's.
        Block air = Blocks.field_150350_a;
        // Only three biomes exist here, where the game registers many more.
        BIOMES.register(new Biome(Biome.Category.ICY).setRegistryName("minecraft", "snowy_tundra"));
        BIOMES.register(new Biome(Biome.Category.DESERT).setRegistryName("minecraft", "desert"));
        BIOMES.register(new Biome(Biome.Category.PLAINS).setRegistryName("minecraft", "plains"));
    }

    private static class Registry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        @Override
        public void register(V value) {
            entries.put(value.getRegistryName(), value);
        }

        @Override
        public V getValue(ResourceLocation key) {
            // An unknown key gives null in this stub, while Forge gives a defaulted registry's
            // default, such as air for blocks.
            return entries.get(key);
        }

        @Override
        public Collection<V> getValues() {
            return entries.values();
        }
    }
}
