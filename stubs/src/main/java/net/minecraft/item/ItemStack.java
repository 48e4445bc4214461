/* Stand-in for Minecraft's ItemStack: an item in a player's hand. */
package net.minecraft.item;

public class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }
}
