/* Stand-in for Minecraft's TemplateManager: loads structure templates from data/<namespace>/structures/<path>.nbt. */
package net.minecraft.world.gen.feature.template;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTagIO;
import net.minecraft.util.ResourceLocation;

public class TemplateManager {
    private final Map<ResourceLocation, Template> templates = new HashMap<>();

    /** The template under that name, or an empty one where there is none. */
    public Template func_200220_a(ResourceLocation name) {
        return templates.computeIfAbsent(name, key -> {
            Template template = new Template();
            try (InputStream in = TemplateManager.class.getResourceAsStream("/data/" + key.getNamespace() + "/structures/" + key.getPath() + ".nbt")) {
                if (in != null) {
                    template.read(BinaryTagIO.reader().read(in, BinaryTagIO.Compression.GZIP));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return template;
        });
    }
}
