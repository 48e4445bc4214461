/*
 * Stores a placed block state, a target block state and an integer height for a feature. It maps
 * them to and from a Dynamic with the keys state, target and height, and deserialize reads back
 * exactly what func_214634_a writes.
 */
package com.mitaria.extcaves.world.configs;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class ConfigPillar implements IFeatureConfig {
	public final BlockState state;
	public final BlockState target;
	public final int height;
	
	public ConfigPillar(final BlockState state, final BlockState target, final int height) {
		this.state = state;
		this.target = target;
		this.height = height;
	}
	
	@Override
	public <T> Dynamic<T> func_214634_a(DynamicOps<T> ops) {
		return new Dynamic<>(ops, ops.createMap(
				ImmutableMap.of(ops.createString("state"),
						BlockState.func_215689_a(ops, this.state).getValue(),
						ops.createString("target"),
						BlockState.func_215689_a(ops, this.target).getValue(),
						ops.createString("height"),
						ops.createInt(this.height)
						)));
	}
	
	public static <T> ConfigPillar deserialize(Dynamic<T> config) {
		// Each lookup falls back on its own. For example, a map holding only height 5 gives height
		// 5, with both states set to the default state of Blocks.field_150350_a.
		BlockState state = config.get("state").map(BlockState::func_215698_a).orElse(Blocks.field_150350_a.func_176223_P());
		BlockState target = config.get("target").map(BlockState::func_215698_a).orElse(Blocks.field_150350_a.func_176223_P());
		int height = config.get("height").asInt(0);
		return new ConfigPillar(state, target, height);
	}
}
