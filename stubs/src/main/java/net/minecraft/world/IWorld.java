/* Stand-in for Minecraft's IWorld, with IWorldWriter's setBlockState. */
package net.minecraft.world;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IWorldReader {
    boolean func_180501_a(BlockPos pos, BlockState state, int flags);

    Random func_201674_k();

    World func_201672_e();
}
