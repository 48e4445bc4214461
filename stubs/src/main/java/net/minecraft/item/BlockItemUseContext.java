/* Stand-in for Minecraft's BlockItemUseContext: a player facing one way uses an item on a face of a block. */
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext {
    private final World world;
    private final ItemStack item;
    private final BlockPos pos;
    private final Direction playerFacing;

    /** The block goes to the neighbour of clickedPos on face. */
    public BlockItemUseContext(World world, ItemStack item, BlockPos clickedPos, Direction face, Direction playerFacing) {
        this.world = world;
        this.item = item;
        this.pos = clickedPos.func_177972_a(face);
        this.playerFacing = playerFacing;
    }

    public BlockPos func_195995_a() {
        return pos;
    }

    public World func_195991_k() {
        return world;
    }

    public Direction func_195992_f() {
        return playerFacing;
    }

    public ItemStack func_195996_i() {
        return item;
    }

    public boolean func_196011_b() {
        return world.func_180495_p(pos).func_196953_a(this);
    }
}
