/*
 * Places one stored structure template, looked up as sky_chunk:snowyplains, as a rare
 * world-generation feature in the sky_chunk:sky_chunk dimension only. The static feature() creates
 * the instance and registers configured and placed holders under sky_chunk:snowy_plains, and
 * placedFeature() returns the placed one. Each call to m_142674_ rejects other dimensions and
 * loads the template once, keeping it in a field. It then wins 800 times in 1,000,000 (0.08%) and
 * places the template at a random column with a random mirror and rotation.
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

public class SnowyPlainsFeature extends Feature<NoneFeatureConfiguration> {
	public static SnowyPlainsFeature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	/**
	 * The holders stay null until this runs, so it must come before any use of placedFeature(); no
	 * placement modifiers are attached.
	 */
	public static Feature<?> feature() {
		FEATURE = new SnowyPlainsFeature();
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("sky_chunk:snowy_plains", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("sky_chunk:snowy_plains", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	/**
	 * Holds a single key, so every other dimension makes m_142674_ return false at once.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set
			.of(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("sky_chunk:sky_chunk")));
	/**
	 * Set on the first lookup that finds the template; a null result leaves it null, so later
	 * calls look it up again.
	 */
	private StructureTemplate template = null;

	public SnowyPlainsFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_())) {
			return false;
		}
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("sky_chunk", "snowyplains"));

		if (this.template == null)
			return false;

		boolean anyPlaced = false;

		// spawn chance per chunk, out of 1,000,000
		if (context.m_159776_().nextInt(1000000) + 1 <= 800) {
			// nextInt(1) yields 0, making count 1 and the loop run once.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				// Both coordinates add 0..15 to the context position; an origin at z=-16 gives
				// -16..-1.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);

				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// y ends 16..79 above the OCEAN_FLOOR_WG height, so 70 becomes 86..149.
				y = y + context.m_159776_().nextInt(64) + 16;
				BlockPos spawnTo = new BlockPos(x, y, z);
				// Mirror index 0..2 and rotation index 0..3 select from the enum value arrays.
				// Only a true result from the placement call sets anyPlaced.
				if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(3)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(4)])
								.m_74390_(context.m_159776_()).m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
						context.m_159776_(), 2)) {
					anyPlaced = true;
				}
			}
		}
		// False when the dimension is wrong, the template is missing, the roll fails or placement
		// returns false.
		return anyPlaced;
	}
}
