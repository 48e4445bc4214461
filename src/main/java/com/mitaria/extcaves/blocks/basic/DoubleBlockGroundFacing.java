package com.mitaria.extcaves.blocks.basic;

import net.minecraft.util.Direction;

/**
 * Shared base for the tall stalagmites: the LOWER half stands on a solid top, the UPPER half above
 * it.
 */
public class DoubleBlockGroundFacing extends DoubleBlockFacing {

    public DoubleBlockGroundFacing(Properties properties) {
        super(properties, Direction.DOWN);
    }
}
