package com.mitaria.extcaves.blocks.basic;

import net.minecraft.util.Direction;

/**
 * Shared base for the tall stalactites: the UPPER half hangs from a solid bottom, the LOWER half
 * below it.
 */
public class DoubleBlockCeilingFacing extends DoubleBlockFacing {

    public DoubleBlockCeilingFacing(Properties properties) {
        super(properties, Direction.UP);
    }
}
