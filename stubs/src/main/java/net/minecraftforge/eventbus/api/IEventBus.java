/* Stand-in for Forge's IEventBus. */
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** Registers the static handlers of a class, or the instance handlers of an object. */
    void register(Object target);

    boolean post(Event event);
}
