/* Stand-in for Minecraft's OreFeatureConfig: which blocks an ore replaces, with what, and how many. */
package net.minecraft.world.gen.feature;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

public class OreFeatureConfig implements IFeatureConfig {
    public final FillerBlockType target;
    public final BlockState state;
    public final int size;

    public OreFeatureConfig(FillerBlockType target, BlockState state, int size) {
        this.target = target;
        this.state = state;
        this.size = size;
    }

    @Override
    public <T> Dynamic<T> func_214634_a(DynamicOps<T> ops) {
        // The target is written and read as its constant name NATURAL_STONE; Minecraft uses the
        // lower-case name natural_stone.
        return new Dynamic<>(ops, ops.createMap(ImmutableMap.of(ops.createString("size"), ops.createInt(size),
                ops.createString("target"), ops.createString(target.name()),
                ops.createString("state"), BlockState.func_215689_a(ops, state).getValue())));
    }

    public static OreFeatureConfig deserialize(Dynamic<?> dynamic) {
        return new OreFeatureConfig(FillerBlockType.valueOf(dynamic.get("target").asString("NATURAL_STONE")),
                dynamic.get("state").map(BlockState::func_215698_a).orElse(Blocks.field_150350_a.func_176223_P()),
                dynamic.get("size").asInt(0));
    }

    public enum FillerBlockType {
        NATURAL_STONE;

        public boolean test(BlockState state) {
            Block block = state.func_177230_c();
            return block == Blocks.field_150348_b || block == Blocks.field_196650_c || block == Blocks.field_196654_e || block == Blocks.field_196656_g;
        }
    }
}
