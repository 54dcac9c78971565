/*
 * Places the stored template sky_chunk:mineshaft, registered under the feature id
 * sky_chunk:stronghold, as a rare feature in the sky_chunk:sky_chunk dimension only. The static
 * feature() builds the instance and its configured and placed holders, and placedFeature() returns
 * the placed holder. Each placement call checks the dimension, then loads and caches the template.
 * It wins 700 times in 1,000,000 (0.07%) and drops the template at a random column with a random
 * mirror and rotation.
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

public class StrongholdFeature extends Feature<NoneFeatureConfiguration> {
	public static StrongholdFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Must be called before placedFeature() is useful, as all holders start null. The id
	 * sky_chunk:stronghold is used for both holders, with no placement modifiers.
	 */
	public static Feature<?> feature() {
		FEATURE = new StrongholdFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("sky_chunk:stronghold", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("sky_chunk:stronghold", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Only this one dimension key passes; any other level returns false before the template is
	 * touched.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("sky_chunk:sky_chunk")));
	/**
	 * Filled on the first lookup that succeeds and reused after that; a null lookup is repeated on
	 * the next call.
	 */
	private StructureTemplate template = null;

	public StrongholdFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_())) {
			return false;
		}
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("sky_chunk", "mineshaft"));

		if (this.template == null)
			return false;

		boolean anyPlaced = false;

		// spawn chance per chunk, out of 1,000,000
		if (context.m_159776_().nextInt(1000000) + 1 <= 700) {
			// nextInt(1) returns 0, so exactly one placement attempt is made.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// x and z are offset 0..15 from the context position; an x origin of 0 gives
				// 0..15.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);

				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// y lands 16..79 above the OCEAN_FLOOR_WG height; at 64 that is 80..143.
				y = y + context.m_159776_().nextInt(64) + 16;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// Mirror is index 0..2 of Mirror.values() and rotation index 0..3 of
				// Rotation.values(); anyPlaced changes only on a true result.
				if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(3)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(4)])
								.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
						context.m_159776_(), 2)) {
					anyPlaced = true;
				}
			}
		}
		// False for a wrong dimension, a missing template, a lost roll or a failed placement.
		return anyPlaced;
	}
}
