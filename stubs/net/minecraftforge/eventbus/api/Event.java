// Stand-in for Forge 40, which cannot be had here: an event posted on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
