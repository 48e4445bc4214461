/*
 * World-generation feature that places a dungeon room from the dungeon_ice template at a random
 * rotation. It first needs one specific block above the centre test point and accepted ground
 * under the centre and two diagonal points. When these checks pass, it places the template, lays a
 * 7 by 7 brick floor one level below, scatters treasure pots over the inner 5 by 5, and then sets
 * a centre block with a mob spawner above it. Every position is pos plus the template offset, so
 * the floor, pots and spawner line up with each other.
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

public class FeatureDungeonIce extends Feature<NoFeatureConfig> {
   private static final ResourceLocation DUNGEON_ICE = new ResourceLocation("extcaves:dungeons/dungeon_ice");

   /**
    * Blocks accepted beneath the three test points; membership is by block, so state properties
    * are ignored.
    */
   public static Set<Block> VALID_GROUND = Sets.newHashSet(Blocks.field_150348_b, Blocks.field_150346_d, Blocks.field_196650_c, Blocks.field_196654_e, Blocks.field_196656_g, Blocks.field_150351_n, Blocks.field_150432_aD, Blocks.field_150403_cj, Blocks.field_205164_gk);

   public FeatureDungeonIce(Function<Dynamic<?>, ? extends NoFeatureConfig> config) {
      super(config);
   }

   	@Override
   	public boolean func_212245_a(IWorld worldIn, ChunkGenerator<? extends GenerationSettings> generator, Random rand, BlockPos pos, NoFeatureConfig config) {
	   // The world's random drives the rotation and the template placement, while the rand
	   // argument is used only for the pots and their facings.
	   Random random = worldIn.func_201674_k();
	   Rotation[] arotation = Rotation.values();
	   Rotation rotation = arotation[random.nextInt(arotation.length)];
	   // The cast assumes the world behind worldIn is a ServerWorld; any other type throws
	   // ClassCastException.
	   TemplateManager templatemanager = ((ServerWorld)worldIn.func_201672_e()).func_217485_w().func_186340_h();
	   Template template = templatemanager.func_200220_a(DUNGEON_ICE);
	   BlockPos offset = template.func_186257_a(rotation);
	   PlacementSettings placementsettings = new PlacementSettings().func_186220_a(rotation).func_189950_a(random);
	   // Integrity 1.0 keeps every template block instead of dropping some at random.
	   placementsettings.func_215219_b().func_215222_a(new IntegrityProcessor(1.0F));
	   BlockPos zeroPos = template.func_189961_a(pos.func_177982_a(offset.func_177958_n(), offset.func_177956_o(), offset.func_177952_p()), Mirror.NONE, rotation);
	   int i = 0;
	   int j = 0;
	   
	   // The centre test point sits 4 in from the offset corner: with offset (ox, oy, oz) it is
	   // pos + (ox+4, oy, oz+4), and pos2 and pos3 below are pos + (ox+6, oy, oz+6) and pos +
	   // (ox+2, oy, oz+2).
	   BlockPos postest = pos.func_177982_a(offset.func_177958_n() + 4, offset.func_177956_o(), offset.func_177952_p() + 4);
	   BlockPos posspawn = pos.func_177982_a(offset.func_177958_n() + 4, offset.func_177956_o() + 1, offset.func_177952_p() + 4);
	   
	   int s = 2;
	   BlockPos pos2 = postest.func_177982_a(s, 0, s);
	   BlockPos pos3 = postest.func_177982_a(-s, 0, -s);
	   // If any check fails, nothing is placed and the method returns false.
	   if (worldIn.func_180495_p(postest.func_177984_a()).func_177230_c() == Blocks.field_201941_jj 
			   && VALID_GROUND.contains(worldIn.func_180495_p(postest.func_177977_b()).func_177230_c()) 
			   && VALID_GROUND.contains(worldIn.func_180495_p(pos2.func_177977_b()).func_177230_c()) 
			   && VALID_GROUND.contains(worldIn.func_180495_p(pos3.func_177977_b()).func_177230_c())) {
		   
		     template.func_189962_a(worldIn, zeroPos, placementsettings, 4);
		     
			 BlockState bricks = RegBlocks.icy_bricks.func_176223_P();
			    
			 // The floor covers x and z offsets 1 to 7 one level below oy and overwrites whatever
			 // the template put there.
			 for (i = 1; i < 8; i++) {
				 for (j = 1; j < 8; j++) {
					 worldIn.func_180501_a(pos.func_177982_a(offset.func_177958_n() + i, offset.func_177956_o() - 1, offset.func_177952_p() + j), bricks, 2);
				 }
			 }
				
			 BlockState decor = RegBlocks.treasure_pot.func_176223_P();
			    
			 int k;
			 // Each inner cell (offsets 2 to 6) has a 1 in 6 chance of a plain pot, then
			 // independently a 1 in 12 chance of a quartz pot. When both hit, the quartz pot
			 // replaces the plain one in the same cell.
			 for (i = 2; i < 7; i++) {
				 for (j = 2; j < 7; j++) {
					 k = rand.nextInt(6);
					 if (k == 0) {
						 int p = rand.nextInt(3);
						 switch (p) {
                         case 0:
                             decor = RegBlocks.treasure_pot.func_176223_P().func_206870_a(BlockTreasurePot.HORIZONTAL_FACING, this.getRandomDir(rand));
                             break;
                         case 1:
                             decor = RegBlocks.treasure_pot_short.func_176223_P().func_206870_a(BlockTreasurePotLong.HORIZONTAL_FACING, this.getRandomDir(rand));
                             break;
                         case 2:
                             decor = RegBlocks.treasure_pot_long.func_176223_P().func_206870_a(BlockTreasurePotLong.HORIZONTAL_FACING, this.getRandomDir(rand));
                             break;
						 }
						 worldIn.func_180501_a(pos.func_177982_a(offset.func_177958_n() + i, offset.func_177956_o() + 1, offset.func_177952_p() + j), decor, 2);
					 }
					 k = rand.nextInt(12);
					 if (k == 0) {
						 int p = rand.nextInt(2);
						 switch (p) {
                         case 0:
                             decor = RegBlocks.treasure_pot_short_quartz.func_176223_P().func_206870_a(BlockTreasurePotLong.HORIZONTAL_FACING, this.getRandomDir(rand));
                             break;
                         case 1:
                             decor = RegBlocks.treasure_pot_long_quartz.func_176223_P().func_206870_a(BlockTreasurePotLong.HORIZONTAL_FACING, this.getRandomDir(rand));
                             break;
						 }
						 worldIn.func_180501_a(pos.func_177982_a(offset.func_177958_n() + i, offset.func_177956_o() + 1, offset.func_177952_p() + j), decor, 2);
					 }
				 }
			 }
				    
			 // This runs after the pot loop because the centre cell at oy+1 is also in the pot
			 // area, so the spawner overwrites any pot placed there.
			 worldIn.func_180501_a(postest, Blocks.field_150343_Z.func_176223_P(), 2);
			 worldIn.func_180501_a(posspawn, Blocks.field_150474_ac.func_176223_P(), 2);
		     TileEntity tileentity = worldIn.func_175625_s(posspawn);
		     // The spawned entity type is set only when a spawner tile entity exists at posspawn.
		     if (tileentity instanceof MobSpawnerTileEntity) {
		         ((MobSpawnerTileEntity)tileentity).func_145881_a().func_200876_a(EntityType.field_200750_ap);
		     }	 
		     return true;
	     } 
	     return false;
   	}
   
   public Direction getRandomDir(Random rand) {
	Direction dir = Direction.NORTH;
   	int t = rand.nextInt(4);
   	switch (t) {
       case 0:
           dir = Direction.NORTH;
           break;
       case 1:
           dir = Direction.SOUTH;
           break;
       case 2:
           dir = Direction.EAST;
           break;
       case 3:
           dir = Direction.WEST;
           break;
       }
   	return dir;
   }
}
