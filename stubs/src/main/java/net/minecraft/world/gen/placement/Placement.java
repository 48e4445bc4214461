/* Stand-in for Minecraft's Placement: where in a chunk a feature is tried. */
package net.minecraft.world.gen.placement;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;

public abstract class Placement<D> {
    /** count positions in the chunk, each at a height from bottomOffset up to maximum less topOffset. */
    public static final Placement<CountRangeConfig> field_215028_n = new Placement<CountRangeConfig>() {
        @Override
        public List<BlockPos> getPositions(Random rand, CountRangeConfig config, BlockPos chunkPos) {
            List<BlockPos> positions = new ArrayList<>();
            for (int i = 0; i < config.count; i++) {
                int y = config.bottomOffset + rand.nextInt(config.maximum - config.topOffset - config.bottomOffset);
                positions.add(new BlockPos(chunkPos.func_177958_n() + rand.nextInt(16), y, chunkPos.func_177952_p() + rand.nextInt(16)));
            }
            return positions;
        }
    };

    public abstract List<BlockPos> getPositions(Random rand, D config, BlockPos chunkPos);
}
