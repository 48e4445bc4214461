package com.mitaria.extcaves.blocks;

import com.mitaria.extcaves.blocks.basic.BlockGroundDecorationFacing;

/**
 * Rock pile lying on the ground, with the rules of BlockGroundDecorationFacing.
 */
public class BlockRockpileB extends BlockGroundDecorationFacing {

	public BlockRockpileB(Properties properties) {
		super(properties);
	}
}
