/*
 * Builds a stone dungeon at a feature position: pick a rotation from the world's Random, derive
 * the anchors from the template's rotated offset, test four blocks, and only then write the
 * template, a platform, scattered pots and a spawner. Pot rolls, pot facings and the spawner's mob
 * choice all come from the rand argument, separate from the world Random used for rotation and
 * placement. The ground set has six blocks, and the spawner gets one of two entity types with
 * equal odds. getRandomDir supplies every pot facing.
 */
package com.mitaria.extcaves.world;

import com.google.common.collect.Sets;
import com.mojang.datafixers.Dynamic;
import com.mitaria.extcaves.blocks.BlockTreasurePot;
import com.mitaria.extcaves.blocks.BlockTreasurePotLong;
import com.mitaria.extcaves.blocks.RegBlocks;

import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationSettings;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.IntegrityProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraft.world.server.ServerWorld;

/**
 * Places the dungeon_simple_stone template, then a 7x7 platform, random pots and a spawner. Every
 * position is pos shifted by the template offset plus a small offset.
 */
public class FeatureDungeonSimple extends Feature<NoFeatureConfig> {
	/**
	 * Template id handed to the server's template manager on every call.
	 */
	private static final ResourceLocation DUNGEON_SIMPLE_STONE = new ResourceLocation("extcaves:dungeons/dungeon_simple_stone");
	 
    /**
     * Six accepted ground blocks, matched by Block so any state counts. The field is public,
     * static and mutable, so edits elsewhere change every later call. The platform block used
     * below is not in this set.
     */
    public static Set<Block> VALID_GROUND = Sets.newHashSet(
    		Blocks.field_150348_b,
    		Blocks.field_150346_d,
    		Blocks.field_196650_c,
    		Blocks.field_196654_e,
    		Blocks.field_196656_g,
    		Blocks.field_150351_n
      );
    
    /**
     * Passes the config factory to Feature unchanged; NoFeatureConfig holds no settings.
     */
    public FeatureDungeonSimple(Function<Dynamic<?>, ? extends NoFeatureConfig> configFactory) {
        super(configFactory);
    }

    /**
     * Returns false with the world unchanged when any test fails; once the template is placed the
     * method always runs to the end and returns true.
     */
    @SuppressWarnings("deprecation")
	@Override
    public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
    	Random random = worldIn.func_201674_k();
        Rotation[] rotations = Rotation.values();
        // Uniform pick among all Rotation constants, reused for the offset, the placement settings
        // and zeroPos so they stay consistent.
        Rotation rotation = rotations[random.nextInt(rotations.length)];

        TemplateManager templatemanager = ((ServerWorld) worldIn.func_201672_e()).func_217485_w().func_186340_h();
        Template template = templatemanager.func_200220_a(DUNGEON_SIMPLE_STONE);
        // Every anchor below adds this rotated offset to pos; the extra +l, +m and +4 steps are
        // then applied on the plain x and z axes.
        BlockPos offset = template.func_186257_a(rotation);
        PlacementSettings placementsettings = new PlacementSettings().func_186220_a(rotation).func_189950_a(random);
        // An integrity of 1.0 keeps every block of the template.
        placementsettings.func_215219_b().func_215222_a(new IntegrityProcessor(1.0F));
        // Corner handed to template placement: the offset-shifted pos, unmirrored, under the
        // chosen rotation.
        BlockPos zeroPos = template.func_189961_a(pos.func_177982_a(offset.func_177958_n(), offset.func_177956_o(), offset.func_177952_p()), Mirror.NONE, rotation);

        // Platform centre, since +1..+7 has its middle at +4. Example: pos (0,20,0) with offset
        // (2,0,-3) gives blockposTest (6,20,1) and blockposSpawner (6,21,1).
        BlockPos blockposTest = pos.func_177982_a(offset.func_177958_n()+4, offset.func_177956_o(), offset.func_177952_p()+4);
        BlockPos blockposSpawner = pos.func_177982_a(offset.func_177958_n()+4, offset.func_177956_o()+1, offset.func_177952_p()+4);

        // With w = 2 the corner tests fall at +6,+6 and +2,+2 from the offset, inside the platform
        // footprint.
        int w = 2;
        BlockPos blockposCheckA = blockposTest.func_177982_a(w, 0, w);
        BlockPos blockposCheckB = blockposTest.func_177982_a(-w, 0, -w);
        
        // Each failed check returns false with nothing placed. No block is set before these checks
        // pass.
        if (worldIn.func_180495_p(blockposTest.func_177984_a()).func_177230_c() != Blocks.field_201941_jj ) { return false; }//check for open area above center platform
        // Ground is sampled at three points only, the centre and two opposite corners; the
        // remaining corners and edges are not tested.
        if (!VALID_GROUND.contains(worldIn.func_180495_p(blockposTest.func_177977_b()).func_177230_c())) { return false; }
        if (!VALID_GROUND.contains(worldIn.func_180495_p(blockposCheckA.func_177977_b()).func_177230_c())) { return false; }
        if (!VALID_GROUND.contains(worldIn.func_180495_p(blockposCheckB.func_177977_b()).func_177230_c())) { return false; }

        // Placed only after all four tests pass; the later writes overwrite any template block at
        // the same position.
        template.func_189962_a(worldIn, zeroPos, placementsettings, 4);

        //place platform. Start at bottom - 1
        BlockState platformblock = Blocks.field_150347_e.func_176223_P();
        // Fills 7 x 7 = 49 positions one level below the offset's y, l and m running 1 through 7.
        for (int l = 1; l < 8; ++l) {
        	for (int m = 1; m < 8; ++m) {
                worldIn.func_180501_a(pos.func_177982_a(offset.func_177958_n()+l, offset.func_177956_o()-1, offset.func_177952_p()+m), platformblock, 2);
        	}
        }

        //decorate platform
        BlockState decorationselect = RegBlocks.treasure_pot.func_176223_P();
        
        // Inner 5 x 5 = 25 positions (2..6), so the platform's outer ring never gets pots. Each
        // position takes two independent rolls from rand.
        for (int j = 2; j < 7; ++j) {
        	for (int k = 2; k < 7; ++k) {
        		// A 1 in 6 chance of a plain pot, then one of three kinds with equal odds and a
        		// random facing.
        		int t = rand.nextInt(6);
                //pick and place decorations on top of platform from randomeness and random direction.
        		if (t == 0) {
        			int t2 = rand.nextInt(3);
        			switch(t2) {
        			case 0 :
        				decorationselect = RegBlocks.treasure_pot.func_176223_P().func_206870_a(BlockTreasurePot.HORIZONTAL_FACING, getRandomDir(rand));
        				break;
        			case 1 :
        				decorationselect = RegBlocks.treasure_pot_short.func_176223_P().func_206870_a(BlockTreasurePotLong.HORIZONTAL_FACING, getRandomDir(rand));
        				break;
        			case 2 :
        				decorationselect = RegBlocks.treasure_pot_long.func_176223_P().func_206870_a(BlockTreasurePotLong.HORIZONTAL_FACING, getRandomDir(rand));
        				break;	
        			}
                    // Pots go at the offset's y + 1, the spawner's level, two above the platform
                    // layer.
                    worldIn.func_180501_a(pos.func_177982_a(offset.func_177958_n()+j, offset.func_177956_o()+1, offset.func_177952_p()+k), decorationselect, 2);
        		}
        		// A 1 in 12 chance of a quartz pot of one of two kinds at the same position, so if
        		// both rolls hit (1 in 72) the quartz pot wins.
        		t = rand.nextInt(12);
        		if (t == 0) {
        			int t2 = rand.nextInt(2);
        			switch(t2) {
        			case 0 :
        				decorationselect = RegBlocks.treasure_pot_short_quartz.func_176223_P().func_206870_a(BlockTreasurePotLong.HORIZONTAL_FACING, getRandomDir(rand));
        				break;
        			case 1 :
        				decorationselect = RegBlocks.treasure_pot_long_quartz.func_176223_P().func_206870_a(BlockTreasurePotLong.HORIZONTAL_FACING, getRandomDir(rand));
        				break;
        			}
                    worldIn.func_180501_a(pos.func_177982_a(offset.func_177958_n()+j, offset.func_177956_o()+1, offset.func_177952_p()+k), decorationselect, 2);
        		}
        	}
        }        

        //place the block where a spawner should be, and just above that.
        worldIn.func_180501_a(blockposTest, Blocks.field_150343_Z.func_176223_P(), 2);
        // Set after the pot loop, so a pot rolled at the centre (j = k = 4) is replaced here.
        worldIn.func_180501_a(blockposSpawner, Blocks.field_150474_ac.func_176223_P(), 2);
        TileEntity tileentity = worldIn.func_175625_s(blockposSpawner);

        //pick one of two mob types for the spawner
        int mobtype = rand.nextInt(2);
        // Skips the mob setup when the position holds no spawner block entity, which keeps the
        // cast from failing.
        if (tileentity instanceof MobSpawnerTileEntity) {
        	if (mobtype == 0) {
        		((MobSpawnerTileEntity) tileentity).func_145881_a().func_200876_a(EntityType.field_200725_aD);
        	} else {
        		((MobSpawnerTileEntity) tileentity).func_145881_a().func_200876_a(EntityType.field_200741_ag);
        	}
        }

        return true;
    }

	/**
	 * Equal-odds choice of four horizontal directions from nextInt(4); every value 0..3 has a
	 * case, so the NORTH preset is always replaced.
	 */
	public Direction getRandomDir(Random rand) {
		int t = rand.nextInt(4);
		Direction dir = Direction.NORTH;
		switch (t) {
		case 0: dir = Direction.NORTH;
		break;
		case 1: dir = Direction.SOUTH;
		break;
		case 2: dir = Direction.EAST;
		break;
		case 3: dir = Direction.WEST;
		break;
		}
		return dir;
	}
    
}
