package com.mitaria.extcaves;

import com.mitaria.extcaves.blocks.RegBlocks;
import com.mitaria.extcaves.world.RegFeatures;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class that Forge constructs to load the mod. It hands the registrations to the mod event
 * bus.
 */
@Mod(ExtCaves.MODID)
public class ExtCaves {

    public static final String MODID = "extcaves";

    public ExtCaves() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.register(RegBlocks.class);
        bus.register(RegFeatures.class);
    }
}
