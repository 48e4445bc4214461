/* Stand-in for Minecraft's IntegrityProcessor: keeps each block with its integrity as the chance. */
package net.minecraft.world.gen.feature.template;

import java.util.Random;

public class IntegrityProcessor extends StructureProcessor {
    private final float integrity;

    public IntegrityProcessor(float integrity) {
        this.integrity = integrity;
    }

    @Override
    boolean keeps(Random random) {
        return random.nextFloat() < integrity;
    }
}
