/* Stand-in for Minecraft's StructureProcessor: decides, block by block, what of a template is placed. */
package net.minecraft.world.gen.feature.template;

import java.util.Random;

public abstract class StructureProcessor {
    abstract boolean keeps(Random random);
}
