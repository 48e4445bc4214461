/* Stand-in for Minecraft's ServerWorld: a World with its save handler. */
package net.minecraft.world.server;

import net.minecraft.world.World;
import net.minecraft.world.storage.SaveHandler;

public class ServerWorld extends World {
    private final SaveHandler saveHandler = new SaveHandler();

    public ServerWorld(long seed) {
        super(seed);
    }

    public SaveHandler func_217485_w() {
        return saveHandler;
    }
}
