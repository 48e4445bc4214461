/* Stand-in for Minecraft's Mirror: how a structure is mirrored; the mod places none mirrored. */
package net.minecraft.util;

public enum Mirror {
    NONE
}
