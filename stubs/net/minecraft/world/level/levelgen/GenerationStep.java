// Stand-in for Minecraft 1.18.2, which cannot be had here: the steps of feature generation.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		RAW_GENERATION
	}
}
