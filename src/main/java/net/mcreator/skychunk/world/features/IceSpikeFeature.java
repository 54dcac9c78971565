/*
 * Places the icespike structure template at random into the sky_chunk dimension. feature() creates
 * the feature and registers configured and placed forms, keeping all three in statics, and
 * placedFeature() reads the placed form. Placement checks the level, loads the template once and
 * caches it. On a rare roll it then stamps one copy at a random spot, mirror and rotation, 16 to
 * 79 blocks above the ocean-floor height.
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

public class IceSpikeFeature extends Feature<NoneFeatureConfiguration> {
	public IceSpikeFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Sets FEATURE, CONFIGURED_FEATURE and PLACED_FEATURE anew on each call, registering both
	 * forms under sky_chunk:ice_spike with an empty modifier list.
	 */
	public static Feature<?> feature() {
		FEATURE = new IceSpikeFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("sky_chunk:ice_spike", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("sky_chunk:ice_spike", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Null until feature() has assigned the placed holder.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static IceSpikeFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Restricts placement to the sky_chunk:sky_chunk level.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("sky_chunk:sky_chunk")));
	private StructureTemplate template = null;
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		// The template is fetched on first use and kept in this instance. When the fetch returns
		// null, the method exits with false and the next call fetches again.
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("sky_chunk", "icespike"));
		if (template == null)
			return false;
		boolean anyPlaced = false;
		// rare chance per chunk, out of one million
		if ((context.m_159776_().nextInt(1000000) + 1) <= 700) {
			// nextInt(1) is always 0, so the loop runs a single time.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// For a column height of 60, y ends up between 76 and 139.
				y = y + context.m_159776_().nextInt(64) + 16;
				BlockPos spawnTo = new BlockPos(x, y, z);
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(3)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(4)]).m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2))
					anyPlaced = true;
			}
		}
		return anyPlaced;
	}
}
