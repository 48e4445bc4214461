/* Stand-in for Minecraft's DoubleBlockHalf: the upper or lower cell of a two-cell block. */
package net.minecraft.state.properties;

public enum DoubleBlockHalf {
    UPPER,
    LOWER
}
