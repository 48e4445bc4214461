/* Stand-in for Minecraft's Material: what a block is made of. */
package net.minecraft.block.material;

public class Material {
    public static final Material field_151576_e = new Material();
}
