/* Stand-in for Forge's mod loading: constructs a @Mod class once, then posts the registry events and the common setup on the mod bus. */
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import com.google.common.io.ByteStreams;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.world.gen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
    private static final Set<Class<?>> LOADED = new HashSet<>();

    /** Loads the mod as Forge does, where META-INF/mods.toml names its id; a second call does nothing. */
    public static synchronized void load(Class<?> modClass) throws IOException, ReflectiveOperationException {
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null || !modsToml().contains("modId=\"" + mod.value() + "\"")) {
            throw new IllegalStateException(modClass + " is no mod that META-INF/mods.toml names");
        }
        if (!LOADED.add(modClass)) {
            return;
        }
        modClass.getConstructor().newInstance();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        bus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        bus.post(new RegistryEvent.Register<>(Feature.class, ForgeRegistries.FEATURES));
        bus.post(new FMLCommonSetupEvent());
    }

    private static String modsToml() throws IOException {
        try (InputStream in = ModLoader.class.getResourceAsStream("/META-INF/mods.toml")) {
            return in == null ? "" : new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8);
        }
    }
}
