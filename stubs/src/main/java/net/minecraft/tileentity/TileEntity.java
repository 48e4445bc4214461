/* Stand-in for Minecraft's TileEntity: the extra data of a block in the world. */
package net.minecraft.tileentity;

public class TileEntity {
}
