/* Stand-in for Minecraft's TextFormatting: a colour code put before text. */
package net.minecraft.util.text;

public enum TextFormatting {
    GRAY('7');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
