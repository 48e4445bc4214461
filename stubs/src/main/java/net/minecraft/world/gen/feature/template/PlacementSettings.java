/* Stand-in for Minecraft's PlacementSettings: the rotation, random and processors of one placing of a template. */
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.Rotation;

public class PlacementSettings {
    Rotation rotation = Rotation.NONE;
    /**
     * Without func_189950_a this random is unseeded; Minecraft then seeds one from the placing
     * position.
     */
    private Random random = new Random();
    private final List<StructureProcessor> processors = new ArrayList<>();

    public PlacementSettings func_186220_a(Rotation rotation) {
        this.rotation = rotation;
        return this;
    }

    public PlacementSettings func_189950_a(Random random) {
        this.random = random;
        return this;
    }

    public PlacementSettings func_215219_b() {
        processors.clear();
        return this;
    }

    public PlacementSettings func_215222_a(StructureProcessor processor) {
        processors.add(processor);
        return this;
    }

    boolean keeps() {
        return processors.stream().allMatch(processor -> processor.keeps(random));
    }
}
