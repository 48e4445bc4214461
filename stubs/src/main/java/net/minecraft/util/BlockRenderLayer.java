/* Stand-in for Minecraft's BlockRenderLayer: how the client draws a block. */
package net.minecraft.util;

public enum BlockRenderLayer {
    SOLID,
    CUTOUT
}
