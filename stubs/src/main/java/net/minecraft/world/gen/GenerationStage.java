/* Stand-in for Minecraft's GenerationStage: the steps of decorating a chunk; the mod's features run underground. */
package net.minecraft.world.gen;

public class GenerationStage {
    public enum Decoration {
        UNDERGROUND_DECORATION
    }
}
