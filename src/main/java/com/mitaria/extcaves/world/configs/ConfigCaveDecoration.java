/*
 * Carries five settings for a cave decoration feature (two ints, a flag and two block states) and
 * converts them to and from a Dynamic map. func_214634_a writes the keys spread, sepdist, facing,
 * state and target, and deserialize reads the same keys. The two methods must change together when
 * a setting is added or renamed.
 */
package com.mitaria.extcaves.world.configs;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class ConfigCaveDecoration implements IFeatureConfig {
	public final int spread;
	public final int sepdist;
	public final boolean facing;
	public final BlockState state;
	public final BlockState target;
	
	public ConfigCaveDecoration(final int spread, final int sepdist, final boolean facing, final BlockState state, final BlockState target) {
		this.spread = spread;
		this.sepdist = sepdist;
		this.facing = facing;
		this.state = state;
		this.target = target;
	}
	
	@Override
	public <T> Dynamic<T> func_214634_a(DynamicOps<T> ops) {
		// ImmutableMap.of rejects duplicate keys, so each of the five key strings must differ.
		return new Dynamic<>(ops, ops.createMap(ImmutableMap.of(ops.createString("spread"), ops.createInt(this.spread), 
				ops.createString("sepdist"), ops.createInt(this.sepdist), ops.createString("facing"), ops.createBoolean(this.facing),
				ops.createString("state"), BlockState.func_215689_a(ops, this.state).getValue(),
				ops.createString("target"), BlockState.func_215689_a(ops, this.target).getValue())));
	}
	
	public static <T> ConfigCaveDecoration deserialize(Dynamic<T> config) {
		// Missing or non-numeric entries become 0 and a missing facing becomes false. An empty map
		// gives spread 0, sepdist 0, facing false and both states set to the default of
		// Blocks.field_150350_a.
		int spread = config.get("spread").asInt(0);
		int sepdist = config.get("sepdist").asInt(0);
		boolean facing = config.get("facing").asBoolean(false);
		BlockState state = config.get("state").map(BlockState::func_215698_a).orElse(Blocks.field_150350_a.func_176223_P());
		BlockState target = config.get("target").map(BlockState::func_215698_a).orElse(Blocks.field_150350_a.func_176223_P());
		return new ConfigCaveDecoration(spread, sepdist, facing, state, target);
	}
}
