/* Stand-in for Minecraft's IFeatureConfig: the settings of one use of a feature. */
package net.minecraft.world.gen.feature;

import com.mojang.datafixers.Dynamic;
import com.mojang.datafixers.types.DynamicOps;

public interface IFeatureConfig {
    NoFeatureConfig field_202429_e = new NoFeatureConfig();

    <T> Dynamic<T> func_214634_a(DynamicOps<T> ops);
}
