/*
 * Places the petshop1 structure template during world generation, rarely and at a random height in
 * a single dimension. feature() must be called first. It builds the instance and stores it in
 * static fields, with configured and placed holders under sky_chunk:pet_shop_1, which
 * placedFeature() returns. Each m_142674_ call checks the dimension, loads and caches the
 * template, then rolls the chance. On a hit it places the template once at a random column and
 * height, with a random mirror and rotation.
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

public class PetShop1Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * Null until feature() runs; every feature() call overwrites this field and both holders.
	 */
	public static PetShop1Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Sends the new instance to FeatureUtils.m_206488_ as sky_chunk:pet_shop_1, then sends that
	 * holder and an empty list to PlacementUtils.m_206509_ under the same id.
	 */
	public static Feature<?> feature() {
		FEATURE = new PetShop1Feature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("sky_chunk:pet_shop_1", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("sky_chunk:pet_shop_1", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	/**
	 * Returns null if feature() has not been called.
	 */
	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Contains only the key sky_chunk:sky_chunk; any other level makes m_142674_ return false
	 * immediately.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("sky_chunk:sky_chunk")));

	/**
	 * Cached per instance; a null here makes each placement call retry the lookup.
	 */
	private StructureTemplate template = null;

	public PetShop1Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		// The template is named petshop1, unlike the feature id pet_shop_1. It is looked up on the
		// first call because the level comes from the context.
		if (this.template == null) {
			this.template = context.m_159774_().m_6018_().m_8875_()
					.m_74341_(new ResourceLocation("sky_chunk", "petshop1"));
		}
		// If no template is found, the call places nothing and returns false; the next call
		// retries.
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// The roll spans 1 to 1000000, and 1200 of those values pass: a 0.12 percent chance, the
		// highest of these features.
		if ((context.m_159776_().nextInt(1000000) + 1) <= 1200) {
			{
				// nextInt(1) is always 0, so count is 1.
				int count = context.m_159776_().nextInt(1) + 1;
				for (int a = 0; a < count; a++) {
					// x and z each add 0..15 to the context position, covering a 16 by 16 square.
					int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
					int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
					// All draws come from one random source in a fixed order: x, z, offset,
					// mirror, rotation. Reordering them changes the result for a given seed.
					int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
					// Adds 16 to 79 blocks; a heightmap value of 64 places y between 80 and 143.
					y = y + (context.m_159776_().nextInt(64) + 16);
					BlockPos spawnTo = new BlockPos(x, y, z);
					// spawnTo fills both position arguments. nextInt(3) and nextInt(4) give
					// indexes 0..2 and 0..3 into the Mirror and Rotation values.
					if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, new StructurePlaceSettings()
							.m_74377_(Mirror.values()[context.m_159776_().nextInt(3)])
							.m_74379_(Rotation.values()[context.m_159776_().nextInt(4)])
							.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
							context.m_159776_(), 2)) {
						anyPlaced = true;
					}
				}
			}
		}
		// False when the chance roll fails or the placement call returns false.
		return anyPlaced;
	}
}
