/*
 * Places the structure template stored under sky_chunk:mineshaft at a random point, only in the
 * sky_chunk:sky_chunk dimension, with a 1200-in-a-million chance per call. feature() sets up the
 * static state by creating the instance and registering it through FeatureUtils.m_206488_ and
 * PlacementUtils.m_206509_ under the id sky_chunk:village_1. placedFeature() depends on that
 * having run. Each call of the overriding method filters by dimension, loads the template once and
 * caches it, rolls the chance, then draws a position, mirror and rotation for the template.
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

public class Village1Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * All three are null until feature() assigns them, and placedFeature() returns the stored
	 * holder without checking it.
	 */
	public static Village1Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new Village1Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("sky_chunk:village_1", FEATURE, FeatureConfiguration.f_67737_);
		// An empty list of placement modifiers leaves all filtering and chance handling to
		// m_142674_.
		PLACED_FEATURE = PlacementUtils.m_206509_("sky_chunk:village_1", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	// Dimensions this feature generates in
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("sky_chunk:sky_chunk")));

	// Structure template, loaded on first placement
	private StructureTemplate template = null;

	public Village1Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Returning here skips the template lookup and every random draw outside the one
		// dimension.
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("sky_chunk", "mineshaft"));
		// A null result is not cached, so each later call repeats the lookup until it succeeds.
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// Values 1 through 1200 of the 1 to 1000000 range pass, giving 0.12% per call.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1200) {
			// Because nextInt(1) returns only 0, count is fixed at 1.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int i = 0; i < count; i++) {
				// Each horizontal offset is 0 to 15, keeping x and z within a 16-block square from
				// the base position.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// The structure floats 16 to 79 blocks above the OCEAN_FLOOR_WG height, for
				// example 96 to 159 over a height of 80.
				y += context.m_159776_().nextInt(64) + 16;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// Mirror uses index 0 to 2 and rotation index 0 to 3 of their values() arrays.
				// Draw order on the shared random decides the outcome for a seed, so keep it
				// unchanged.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings()
						.m_74377_(Mirror.values()[context.m_159776_().nextInt(3)])
						.m_74379_(Rotation.values()[context.m_159776_().nextInt(4)]).m_74390_(context.m_159776_())
						.m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2))
					anyPlaced = true;
			}
		}
		// false covers both a failed roll and a template call that returned false.
		return anyPlaced;
	}
}
