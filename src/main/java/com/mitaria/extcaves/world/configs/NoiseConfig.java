/*
 * Configures a feature by a size, a noise value, a block state and a filler type, and converts
 * these to and from a Dynamic map. The filler type is stored as its name string and restored
 * through FillerBlockType.byName. Its predicate tests whether a given block state belongs to that
 * filler group.
 */
package com.mitaria.extcaves.world.configs;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

import java.util.Arrays;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class NoiseConfig implements IFeatureConfig {
	public final FillerBlockType target;
	public final int size;
	public final int noise;
	public final BlockState state;
	
	/**
	 * Arguments come in the order target, state, size, noise, which is not the field order, so
	 * callers must follow this signature.
	 */
	public NoiseConfig(final FillerBlockType target, final BlockState state, final int size, final int noise) {
		this.size = size;
		this.state = state;
		this.target = target;
		this.noise = noise;
	}
	
	@Override
	public <T> Dynamic<T> func_214634_a(DynamicOps<T> ops) {
		return new Dynamic<>(ops, ops.createMap(ImmutableMap.of(ops.createString("size"), ops.createInt(this.size), 
				ops.createString("noise"), ops.createInt(this.noise),
				ops.createString("target"), ops.createString(this.target.getName()),
				ops.createString("state"), BlockState.func_215689_a(ops, this.state).getValue())));
	}
	
	public static NoiseConfig deserialize(Dynamic<?> config) {
		int size = config.get("size").asInt(0);
		int noise = config.get("noise").asInt(0);
		// An absent target reads as the empty string, which matches no constant's name, so byName
		// returns null and the config's target is null. The same happens for any unknown name.
		FillerBlockType filler = FillerBlockType.byName(config.get("target").asString(""));
		BlockState state = config.get("state").<BlockState>map(BlockState::func_215698_a).orElse(Blocks.field_150350_a.func_176223_P());
		return new NoiseConfig(filler, state, size, noise);
	}
	
	public static enum FillerBlockType {
		NATURAL_STONE("natural_stone", (state) -> {
			// Both predicates return false for a null state instead of throwing.
			if (state == null) {
				return false;
			} 
			Block block = state.func_177230_c();
			return block == Blocks.field_150348_b || block == Blocks.field_196650_c || block == Blocks.field_196654_e || block == Blocks.field_196656_g;
		}), STONE_WITH_ICE("stone_with_ice", (state) -> {
			if (state == null) {
				return false;
			} else {
				Block block = state.func_177230_c();
				// Accepts the same four blocks as NATURAL_STONE plus two more.
				return block == Blocks.field_150348_b || block == Blocks.field_196650_c || block == Blocks.field_196654_e || block == Blocks.field_196656_g || block == Blocks.field_185778_de || block == Blocks.field_150403_cj;
			}
		});
		
		/**
		 * Built once when the enum loads. Collectors.toMap throws on a repeated key, so every
		 * constant needs a distinct name or class initialisation fails.
		 */
		private static final Map<String, FillerBlockType> BY_NAME = Arrays.stream(values()).collect(Collectors.toMap(FillerBlockType::getName, (entry) -> {
			return entry;
		}));
		private final String name;
		private final Predicate<BlockState> predicate;
		
		FillerBlockType(String name, Predicate<BlockState> predicate) {
			this.name = name;
			this.predicate = predicate;
		}
		
		public String getName() {
			return this.name;
		}
		
		public static FillerBlockType byName(String name) {
			return BY_NAME.get(name);
		}
		
		public Predicate<BlockState> getPredicate() {
			return this.predicate;
		}
	}
}
