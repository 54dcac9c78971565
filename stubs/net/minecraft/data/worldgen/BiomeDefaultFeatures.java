// Stand-in for Minecraft 1.18.2, which cannot be had here: the host's default biome features.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.biome.BiomeGenerationSettings;

public class BiomeDefaultFeatures {
	/**
	 * Adds the host's default features. The stand-in has no vanilla features, so it adds none.
	 */
	public static void m_126771_(BiomeGenerationSettings.Builder builder) {
	}
}
