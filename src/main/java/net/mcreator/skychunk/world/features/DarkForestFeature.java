/*
 * Places the StructureTemplate stored as sky_chunk:darkforest, with a small chance per call, at a
 * random spot above the OCEAN_FLOOR_WG heightmap, and only for the level key sky_chunk:sky_chunk.
 * feature() has to run first, or placedFeature() gives null. Each m_142674_ call checks the level
 * key, loads the template once, rolls the chance and passes on whether m_74536_ succeeded.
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

public class DarkForestFeature extends Feature<NoneFeatureConfiguration> {
	public static DarkForestFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Every call builds a new instance and replaces all three statics. Both holders are registered
	 * under sky_chunk:dark_forest, and the placed one has an empty modifier list.
	 */
	public static Feature<?> feature() {
		FEATURE = new DarkForestFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("sky_chunk:dark_forest", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("sky_chunk:dark_forest", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("sky_chunk:sky_chunk")));

	public DarkForestFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Loaded on first use and reused by this instance afterwards. If the lookup yields null, the
	 * next call tries again, and this one returns false.
	 */
	private StructureTemplate template = null;

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("sky_chunk", "darkforest"));
		if (template == null)
			return false;
		boolean ret = false;
		// Values run from 1 to 1000000 and only 750 of them pass, a 0.075% chance. Any other roll
		// leaves ret false.
		if (context.m_159776_().nextInt(1000000) + 1 <= 750) {
			// nextInt(1) always returns 0, so count is 1 and the loop body runs once.
			for (int i = 0, count = context.m_159776_().nextInt(1) + 1; i < count; i++) {
				// The x and z offsets are each 0 to 15, so the spot stays in the 16 positions from
				// the origin along each axis.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// Raises y by 16 to 79 over the heightmap value. A height of 40 and a roll of 63
				// give y = 40 + 63 + 16 = 119.
				y += context.m_159776_().nextInt(64) + 16;
				final BlockPos spawnTo = new BlockPos(x, y, z);
				// The context random is consumed in a fixed order: x, z, height, mirror index 0–2,
				// then rotation index 0–3. Changing that order changes what a given seed produces.
				// ret becomes true only when m_74536_ returns true.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(3)])
								.m_74379_(Rotation.values()[context.m_159776_().nextInt(4)])
								.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_)
								.m_74392_(false),
						context.m_159776_(), 2))
					ret = true;
			}
		}
		return ret;
	}
}
