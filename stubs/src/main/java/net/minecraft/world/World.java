/* Stand-in for Minecraft's World: blocks in a map (a missing one is air), their tile entities and a Random. */
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final Random random;

    public World(long seed) {
        this.random = new Random(seed);
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    /**
     * Stores the state and its block's tile entity, then lets each of the six neighbours react:
     * what its func_196271_a returns is stored in turn.
     */
    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        if (func_180495_p(pos) == state) {
            return false;
        }
        blocks.put(pos, state);
        Block block = state.func_177230_c();
        tileEntities.remove(pos);
        if (block.hasTileEntity(state)) {
            tileEntities.put(pos, block.createTileEntity(state, this));
        }
        for (Direction facing : Direction.values()) {
            BlockPos neighbourPos = pos.func_177972_a(facing);
            BlockState neighbour = func_180495_p(neighbourPos);
            func_180501_a(neighbourPos, neighbour.func_177230_c().func_196271_a(neighbour, facing.func_176734_d(), state, this, neighbourPos, pos), flags);
        }
        return true;
    }

    @Override
    public Random func_201674_k() {
        return random;
    }

    @Override
    public World func_201672_e() {
        return this;
    }
}
