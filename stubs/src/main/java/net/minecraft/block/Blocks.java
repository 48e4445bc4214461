/* Stand-in for Minecraft's Blocks: the game's blocks that the mod names, registered under their minecraft: names. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * Every block here is a plain Block or AirBlock with one shared material, whereas the game
     * gives air, ice, gravel, dirt and the spawner their own materials or classes.
     */
    public static final Block field_150350_a = register("air", new AirBlock(properties()));
    public static final Block field_201941_jj = register("cave_air", new AirBlock(properties()));
    public static final Block field_150348_b = register("stone", new Block(properties()));
    public static final Block field_150346_d = register("dirt", new Block(properties()));
    public static final Block field_196650_c = register("granite", new Block(properties()));
    public static final Block field_196654_e = register("diorite", new Block(properties()));
    public static final Block field_196656_g = register("andesite", new Block(properties()));
    public static final Block field_150351_n = register("gravel", new Block(properties()));
    public static final Block field_150432_aD = register("ice", new Block(properties()));
    public static final Block field_150403_cj = register("packed_ice", new Block(properties()));
    public static final Block field_205164_gk = register("blue_ice", new Block(properties()));
    public static final Block field_185778_de = register("frosted_ice", new Block(properties()));
    public static final Block field_196580_bH = register("smooth_sandstone", new Block(properties()));
    public static final Block field_150322_A = register("sandstone", new Block(properties()));
    public static final Block field_150347_e = register("cobblestone", new Block(properties()));
    public static final Block field_150343_Z = register("obsidian", new Block(properties()));
    public static final Block field_150474_ac = register("spawner", new Block(properties()) {
        @Override
        public boolean hasTileEntity(BlockState state) {
            return true;
        }

        @Override
        public TileEntity createTileEntity(BlockState state, IBlockReader world) {
            return new MobSpawnerTileEntity();
        }
    });

    private static Block.Properties properties() {
        return Block.Properties.func_200945_a(Material.field_151576_e);
    }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(block.setRegistryName("minecraft", name));
        return block;
    }
}
