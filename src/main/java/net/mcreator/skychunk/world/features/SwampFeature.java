/*
 * Places the stored template sky_chunk:swanp as a rare feature, in the sky_chunk:sky_chunk
 * dimension only. The static feature() creates the instance and its configured and placed holders
 * under sky_chunk:swamp, and placedFeature() hands out the placed one. Each call to m_142674_
 * checks the dimension and loads the template once into a field. It then wins 800 times in
 * 1,000,000 (0.08%) and places the template at a random column with a random mirror and rotation.
 */
package net.mcreator.skychunk.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SwampFeature extends Feature<NoneFeatureConfiguration> {
	public static SwampFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Sets the three static fields, which are null before it runs; the placed holder gets an empty
	 * modifier list.
	 */
	public static Feature<?> feature() {
		FEATURE = new SwampFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("sky_chunk:swamp", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("sky_chunk:swamp", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * A set with one key; levels with any other key return false at once.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("sky_chunk:sky_chunk")));
	/**
	 * Cached template; a null lookup leaves it null, so the lookup runs again on the next call.
	 */
	private StructureTemplate template = null;

	public SwampFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_())) {
			return false;
		}
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("sky_chunk", "swanp"));

		if (this.template == null)
			return false;

		boolean anyPlaced = false;

		// spawn chance per chunk, out of 1,000,000
		if (context.m_159776_().nextInt(1000000) + 1 <= 800) {
			// nextInt(1) is always 0, so the loop makes one attempt.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// Each coordinate adds 0..15 to the context position, so an x origin of 64 gives
				// 64..79.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);

				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// y rises 16..79 above the OCEAN_FLOOR_WG height, so 50 gives 66..129.
				y = y + context.m_159776_().nextInt(64) + 16;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// The mirror is picked from index 0..2 and the rotation from index 0..3 of the
				// enum arrays; only a true result sets anyPlaced.
				if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(3)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(4)])
								.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
						context.m_159776_(), 2)) {
					anyPlaced = true;
				}
			}
		}
		// True only after a successful placement; false for a wrong dimension, a missing template
		// or a failed roll.
		return anyPlaced;
	}
}
