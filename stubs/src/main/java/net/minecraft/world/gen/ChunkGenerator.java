/* Stand-in for Minecraft's ChunkGenerator: handed to the features, which do not look into it. */
package net.minecraft.world.gen;

public class ChunkGenerator<C extends GenerationSettings> {
}
