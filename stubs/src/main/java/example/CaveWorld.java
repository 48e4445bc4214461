/*
 * Example that does the game's part for the mod: loads it as Forge does, fills a small world with
 * stone around a cave over three chunks, one for each biome, runs each chunk's underground
 * decoration with the seed given on the command line, and prints what was placed.
 */
package example;

import com.mitaria.extcaves.ExtCaves;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class CaveWorld {
    private static final int HEIGHT = 48;
    private static final int MARGIN = 16;

    public static void main(String[] args) throws Exception {
        long seed = args.length > 0 ? Long.parseLong(args[0]) : 0L;
        ModLoader.load(ExtCaves.class);
        List<Biome> biomes = new ArrayList<>(ForgeRegistries.BIOMES.getValues());
        int width = 16 * biomes.size();

        ServerWorld world = new ServerWorld(seed);
        for (int x = -MARGIN; x < width + MARGIN; x++) {
            for (int z = -MARGIN; z < 16 + MARGIN; z++) {
                for (int y = 0; y < HEIGHT; y++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    world.func_180501_a(pos, filled(pos), 2);
                }
            }
        }

        Random rand = new Random(seed);
        ChunkGenerator<GenerationSettings> generator = new ChunkGenerator<>();
        for (int i = 0; i < biomes.size(); i++) {
            System.out.println("chunk " + i + ": " + biomes.get(i).getRegistryName());
            for (ConfiguredFeature<?, ?> feature : biomes.get(i).func_203607_a(GenerationStage.Decoration.UNDERGROUND_DECORATION)) {
                feature.func_222734_a(world, generator, rand, new BlockPos(16 * i, 0, 0));
            }
        }

        Map<String, Integer> placed = new TreeMap<>();
        for (int x = -2 * MARGIN; x < width + 2 * MARGIN; x++) {
            for (int z = -2 * MARGIN; z < 16 + 2 * MARGIN; z++) {
                for (int y = 0; y < 2 * HEIGHT; y++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = world.func_180495_p(pos);
                    if (state != (inside(pos, width) ? filled(pos) : Blocks.field_150350_a.func_176223_P())) {
                        placed.merge(state.func_177230_c().getRegistryName().toString(), 1, Integer::sum);
                    }
                    TileEntity tileEntity = world.func_175625_s(pos);
                    if (tileEntity instanceof MobSpawnerTileEntity) {
                        System.out.println("spawner at " + pos + ": " + ((MobSpawnerTileEntity) tileEntity).func_145881_a().getEntityType());
                    }
                }
            }
        }
        placed.forEach((block, count) -> System.out.println(block + ": " + count));
    }

    private static boolean inside(BlockPos pos, int width) {
        return pos.func_177958_n() >= -MARGIN && pos.func_177958_n() < width + MARGIN
                && pos.func_177952_p() >= -MARGIN && pos.func_177952_p() < 16 + MARGIN && pos.func_177956_o() >= 0 && pos.func_177956_o() < HEIGHT;
    }

    /** Layers of stone four high, with four of cave air above each. */
    private static BlockState filled(BlockPos pos) {
        return (pos.func_177956_o() % 8 < 4 ? Blocks.field_150348_b : Blocks.field_201941_jj).func_176223_P();
    }
}
