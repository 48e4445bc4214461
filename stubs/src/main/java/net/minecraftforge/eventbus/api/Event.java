/* Stand-in for Forge's Event: what an event bus delivers. */
package net.minecraftforge.eventbus.api;

public class Event {
}
