// Stand-in for Minecraft 1.18.2, which cannot be had here: a modifier of where a placed feature runs
// (the mod gives none, so the stand-in has none to apply).
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
