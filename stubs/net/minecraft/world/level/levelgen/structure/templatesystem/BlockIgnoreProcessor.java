// Stand-in for Minecraft 1.18.2, which cannot be had here: a processor that leaves some blocks out of a template.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class BlockIgnoreProcessor extends StructureProcessor {
	/** Leaves structure blocks out. */
	public static final BlockIgnoreProcessor f_74046_ = new BlockIgnoreProcessor();
}
