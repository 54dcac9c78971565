/*
 * Places the sky_chunk:plains structure template as a rare floating island, and only in the
 * sky_chunk:sky_chunk dimension. feature() creates the instance and registers the configured and
 * placed forms that placedFeature() later returns. Each run checks the dimension and loads the
 * template once. It then rolls a small chance and places one copy, randomly mirrored and rotated,
 * high above the ground in the 16 by 16 area past the origin.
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

public class PlainsFeature extends Feature<NoneFeatureConfiguration> {
	public PlainsFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	public static PlainsFeature FEATURE = null;

	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;

	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Must run before placedFeature() is used, or that returns null. Every call makes a new
	 * instance and replaces all three static fields, registering both forms under sky_chunk:plains
	 * with an empty placement list.
	 */
	public static Feature<?> feature() {
		FEATURE = new PlainsFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("sky_chunk:plains", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("sky_chunk:plains", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("sky_chunk:sky_chunk")));
	private StructureTemplate template = null;

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		// The template is fetched once and cached in this instance. A null result makes the next
		// check return false, and the lookup is repeated on a later run.
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("sky_chunk", "plains"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// Adding one to the draw gives 1 to 1000000, and 1600 of those values pass: a 0.16 percent
		// chance per run.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1600) {
			// nextInt(1) can only return 0, so count is always 1 and there is a single attempt.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int attempt = 0; attempt < count; attempt++) {
				// x and z fall 0 to 15 blocks past the origin.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// For example, a heightmap value of 100 becomes a base height between 116 and 179
				// after the lift below.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// lift the structure 16 to 79 blocks above the surface
				y += context.m_159776_().nextInt(64) + 16;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// Mirror and rotation each come with equal odds from all enum values. The random
				// source is read in a fixed order (x, z, lift, mirror, rotation), so moving a draw
				// changes the output for the same seed.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings()
								.m_74377_(Mirror.values()[context.m_159776_().nextInt(Mirror.values().length)])
								.m_74379_(Rotation.values()[context.m_159776_().nextInt(Rotation.values().length)])
								.m_74390_(context.m_159776_()).m_74392_(false)
								.m_74383_(BlockIgnoreProcessor.f_74046_),
						context.m_159776_(), 2))
					anyPlaced = true;
			}
		}
		// False when the roll fails or when the placement call reports no success.
		return anyPlaced;
	}
}
