/* Stand-in for Minecraft's ITooltipFlag: whether the player asked for advanced tooltips; the mod does not look. */
package net.minecraft.client.util;

public interface ITooltipFlag {
}
