/* Stand-in for Minecraft's SaveHandler: holds the structure template manager. */
package net.minecraft.world.storage;

import net.minecraft.world.gen.feature.template.TemplateManager;

public class SaveHandler {
    private final TemplateManager templateManager = new TemplateManager();

    public TemplateManager func_186340_h() {
        return templateManager;
    }
}
