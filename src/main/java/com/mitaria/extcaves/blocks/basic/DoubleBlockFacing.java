package com.mitaria.extcaves.blocks.basic;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/**
 * Shared base for the two-cell blocks. The attached half holds on to a solid face on the support
 * side; the other half stands next to it on the far side. A half is kept only while its partner
 * half stands and the attached half keeps its support.
 */
public class DoubleBlockFacing extends BlockFacing {

    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.field_208163_P;

    private final Direction support;
    private final DoubleBlockHalf attached;

    /**
     * @param properties - block properties
     * @param support    - DOWN for a block standing on the ground, UP for one hanging from the ceiling
     */
    protected DoubleBlockFacing(Properties properties, Direction support) {
        super(properties);
        this.support = support;
        this.attached = support == Direction.DOWN ? DoubleBlockHalf.LOWER : DoubleBlockHalf.UPPER;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        builder.func_206894_a(HALF);
    }

    /**
     * The attached half facing the player, or null where the second cell can't take a block.
     */
    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockPos second = context.func_195995_a().func_177972_a(support.func_176734_d());
        return context.func_195991_k().func_180495_p(second).func_196953_a(context) ?
                super.func_196258_a(context).func_206870_a(HALF, attached) :
                null;
    }

    /**
     * Sets the second half, with the same facing, once the attached half is placed.
     */
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        DoubleBlockHalf other = attached == DoubleBlockHalf.LOWER ? DoubleBlockHalf.UPPER : DoubleBlockHalf.LOWER;
        worldIn.func_180501_a(pos.func_177972_a(support.func_176734_d()), state.func_206870_a(HALF, other), 3);
    }

    /**
     * The attached half needs a solid face on its support side; the other half needs the attached
     * half beside it.
     */
    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockPos supportPos = pos.func_177972_a(support);
        if (state.func_177229_b(HALF) == attached) {
            return func_220055_a(worldIn, supportPos, support.func_176734_d());
        }
        BlockState partner = worldIn.func_180495_p(supportPos);
        return partner.func_177230_c() == this && partner.func_177229_b(HALF) == attached;
    }

    /**
     * Turns into air when the partner half is gone or the support side no longer holds.
     */
    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        DoubleBlockHalf half = stateIn.func_177229_b(HALF);
        boolean partnerGone = facing == (half == DoubleBlockHalf.LOWER ? Direction.UP : Direction.DOWN)
                && (facingState.func_177230_c() != this || facingState.func_177229_b(HALF) == half);
        return partnerGone || facing == support && !func_196260_a(stateIn, worldIn, currentPos) ?
                Blocks.field_150350_a.func_176223_P() :
                super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }
}
