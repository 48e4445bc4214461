/* Stand-in for Minecraft's LivingEntity: who places a block; the mod does not look into it. */
package net.minecraft.entity;

public class LivingEntity {
}
