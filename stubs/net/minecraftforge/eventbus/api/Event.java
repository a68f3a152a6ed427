// Stand-in for Forge 47's base event.
package net.minecraftforge.eventbus.api;

public class Event {
}
