// Stand-in for Minecraft 1.18.2, which cannot be had here: a feature's configuration.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
	/** The empty configuration. */
	NoneFeatureConfiguration f_67737_ = new NoneFeatureConfiguration();
}
