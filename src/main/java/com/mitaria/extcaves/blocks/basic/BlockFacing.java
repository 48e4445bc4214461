package com.mitaria.extcaves.blocks.basic;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;

/**
 * Block turned to one of the four horizontal facings. A placed block faces the player who places
 * it.
 */
public class BlockFacing extends Block {

    public static final DirectionProperty HORIZONTAL_FACING = BlockStateProperties.field_208157_J;

    public BlockFacing(Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(HORIZONTAL_FACING);
    }

    /**
     * The state facing the placing player, the opposite of the way the player looks.
     *
     * @param context - placing context
     * @return state to place
     */
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P().func_206870_a(HORIZONTAL_FACING, context.func_195992_f().func_176734_d());
    }
}
