/* Stand-in for Minecraft's TranslationTextComponent: text found by its key in the en_us lang files. */
package net.minecraft.util.text;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TranslationTextComponent implements ITextComponent {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

    private final String key;
    private TextFormatting format;

    /**
     * Drops the arguments; Minecraft puts them into the translation's placeholders.
     */
    public TranslationTextComponent(String key, Object... args) {
        this.key = key;
    }

    public String func_150268_i() {
        return key;
    }

    @Override
    public ITextComponent func_211708_a(TextFormatting format) {
        this.format = format;
        return this;
    }

    @Override
    public String func_150254_d() {
        return (format == null ? "" : format.toString()) + getString();
    }

    /** The key names its namespace as one of its parts, as in tip.extcaves.name; no translation gives the key. */
    @Override
    public String getString() {
        // Reads only the en_us files named by the key's dot-separated parts; Minecraft uses the
        // language the game has loaded.
        for (String namespace : key.split("\\.")) {
            String text = language(namespace).get(key);
            if (text != null) {
                return text;
            }
        }
        return key;
    }

    private static synchronized Map<String, String> language(String namespace) {
        return LANGUAGES.computeIfAbsent(namespace, ns -> {
            InputStream in = TranslationTextComponent.class.getResourceAsStream("/assets/" + ns + "/lang/en_us.json");
            if (in == null) {
                return Collections.emptyMap();
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
