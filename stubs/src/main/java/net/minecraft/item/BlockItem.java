/* Stand-in for Minecraft's BlockItem: an item that places its block where the player uses it. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    /**
     * Places the block as the player's use of the item does: in a cell that takes a block, in the
     * state the block gives for the placing, only where that state may stand; then tells the block.
     */
    public boolean func_195942_a(BlockItemUseContext context) {
        if (!context.func_196011_b()) {
            return false;
        }
        BlockState state = block.func_196258_a(context);
        if (state == null || !state.func_196955_c(context.func_195991_k(), context.func_195995_a()) || !func_195941_b(context, state)) {
            return false;
        }
        block.func_180633_a(context.func_195991_k(), context.func_195995_a(), state, null, context.func_195996_i());
        return true;
    }

    protected boolean func_195941_b(BlockItemUseContext context, BlockState state) {
        return context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11);
    }
}
