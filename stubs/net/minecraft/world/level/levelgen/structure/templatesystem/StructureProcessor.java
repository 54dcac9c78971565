// Stand-in for Minecraft 1.18.2, which cannot be had here: a processor of a template's blocks.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class StructureProcessor {
}
