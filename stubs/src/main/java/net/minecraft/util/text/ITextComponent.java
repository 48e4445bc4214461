/* Stand-in for Minecraft's ITextComponent: a piece of text shown to the player. */
package net.minecraft.util.text;

public interface ITextComponent {
    ITextComponent func_211708_a(TextFormatting format);

    /** The text with its formatting codes. */
    String func_150254_d();

    String getString();
}
