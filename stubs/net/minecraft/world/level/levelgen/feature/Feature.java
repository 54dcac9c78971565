// Stand-in for Minecraft 1.18.2, which cannot be had here: a world generation feature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	/** The stand-in never serialises configurations, so the codec is not kept. */
	public Feature(Codec<FC> configurationCodec) {
	}

	/** Places the feature; true when something was placed. */
	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
