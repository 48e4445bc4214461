/*
 * Holds one block state as a feature config and converts it to and from a Dynamic map under the
 * single key "state", which func_214634_a writes and deserialize reads back.
 */
package com.mitaria.extcaves.world.configs;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class ConfigBlockstate implements IFeatureConfig {
	public final BlockState state;
	
	public ConfigBlockstate(final BlockState state) {
		this.state = state;
	}
	
	@Override
	public <T> Dynamic<T> func_214634_a(DynamicOps<T> ops) {
		// The key written here must match the one deserialize reads, or a reloaded config falls
		// back to the default state.
		return new Dynamic<>(ops, ops.createMap(ImmutableMap.of(ops.createString("state"),
				BlockState.func_215689_a(ops, this.state).getValue())));
	}
	
	
	public static <T> ConfigBlockstate deserialize(Dynamic<T> config) {
		// A missing "state" entry gives the default state of Blocks.field_150350_a, so the state
		// is not null after deserialize.
		BlockState blockstate = config.get("state").map(BlockState::func_215698_a).orElse(Blocks.field_150350_a.func_176223_P());
		return new ConfigBlockstate(blockstate);
	}
}
