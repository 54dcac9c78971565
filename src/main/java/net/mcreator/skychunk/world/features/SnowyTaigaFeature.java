/*
 * Puts the stored template sky_chunk:snowytaiga into the world as a rare feature, in the
 * sky_chunk:sky_chunk dimension only. The static feature() creates the instance and the configured
 * and placed holders for sky_chunk:snowy_taiga, which placedFeature() exposes afterwards. The
 * placement method first checks the dimension and fetches the template once, caching it. It then
 * takes an 800 in 1,000,000 (0.08%) chance and places the template at a random column within the
 * context's 16 by 16 area, with a random mirror and rotation.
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

public class SnowyTaigaFeature extends Feature<NoneFeatureConfiguration> {
	public static SnowyTaigaFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * Assigns all three static fields; until it runs, placedFeature() returns null. The placed
	 * feature carries an empty modifier list.
	 */
	public static Feature<?> feature() {
		FEATURE = new SnowyTaigaFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("sky_chunk:snowy_taiga", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("sky_chunk:snowy_taiga", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * A set of one key; only the level whose key equals it gets past the first check in m_142674_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("sky_chunk:sky_chunk")));
	/**
	 * Lazily filled cache of the looked-up template; while the lookup gives null it stays null and
	 * is retried on each call.
	 */
	private StructureTemplate template = null;

	public SnowyTaigaFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_())) {
			return false;
		}
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("sky_chunk", "snowytaiga"));

		if (this.template == null)
			return false;

		boolean anyPlaced = false;

		// spawn chance per chunk, out of 1,000,000
		if (context.m_159776_().nextInt(1000000) + 1 <= 800) {
			// Since nextInt(1) is always 0, count is always 1.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// The chosen column lies 0..15 blocks from the context position on each axis, e.g.
				// x origin 48 gives 48..63.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);

				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// The offset is 0..63 plus 16, so a height of 100 puts y at 116..179.
				y = y + context.m_159776_().nextInt(64) + 16;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// The same position is passed twice; the mirror comes from index 0..2 and the
				// rotation from index 0..3 of the enum arrays.
				if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(3)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(4)])
								.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
						context.m_159776_(), 2)) {
					anyPlaced = true;
				}
			}
		}
		// True only if the placement call reported success; false for a wrong dimension, an absent
		// template or a lost roll.
		return anyPlaced;
	}
}
