/*
 * Registers the mod's twenty-eight world-generation features and, as each biome loads, adds the
 * matching placed features to that biome's generation settings. Every static field goes through
 * register, which queues the feature supplier on the deferred register and stores a
 * FeatureRegistration of stage, biome set and placed-feature supplier in a private list. That list
 * is filled during class initialisation, which always finishes before the static handler can run,
 * and is then read by addFeaturesToBiomes on each BiomeLoadingEvent, which arrives on the Forge
 * event bus because the subscriber annotation names no bus. The deferred register only takes
 * effect once SkyChunkMod's constructor attaches it to the mod bus.
 */
package net.mcreator.skychunk.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.skychunk.SkyChunkMod;
import net.mcreator.skychunk.world.features.BadlandsFeature;
import net.mcreator.skychunk.world.features.ColdOceanFeature;
import net.mcreator.skychunk.world.features.DarkForestFeature;
import net.mcreator.skychunk.world.features.DesertFeature;
import net.mcreator.skychunk.world.features.DesertTempleFeature;
import net.mcreator.skychunk.world.features.DripstoneCaveFeature;
import net.mcreator.skychunk.world.features.FlowerForestFeature;
import net.mcreator.skychunk.world.features.ForestFeature;
import net.mcreator.skychunk.world.features.FrozenoceanFeature;
import net.mcreator.skychunk.world.features.IceSpikeFeature;
import net.mcreator.skychunk.world.features.IglooFeature;
import net.mcreator.skychunk.world.features.JungleFeature;
import net.mcreator.skychunk.world.features.LushCaveFeature;
import net.mcreator.skychunk.world.features.MineshaftFeature;
import net.mcreator.skychunk.world.features.PetShop1Feature;
import net.mcreator.skychunk.world.features.PetShop2Feature;
import net.mcreator.skychunk.world.features.PlainsFeature;
import net.mcreator.skychunk.world.features.SavanaFeature;
import net.mcreator.skychunk.world.features.SkyBambooJungleFeature;
import net.mcreator.skychunk.world.features.SkyBeachFeature;
import net.mcreator.skychunk.world.features.SkyBirchForestFeature;
import net.mcreator.skychunk.world.features.SnowyPlainsFeature;
import net.mcreator.skychunk.world.features.SnowyTaigaFeature;
import net.mcreator.skychunk.world.features.StrongholdFeature;
import net.mcreator.skychunk.world.features.SwampFeature;
import net.mcreator.skychunk.world.features.TaigaFeature;
import net.mcreator.skychunk.world.features.Village1Feature;
import net.mcreator.skychunk.world.features.Village2Feature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class SkyChunkModFeatures {
	/**
	 * Holds the feature suppliers under the sky_chunk namespace; no feature object is built until
	 * the mod bus fires feature registration.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, SkyChunkMod.MODID);
	/**
	 * Must be declared above the feature fields: static initialisers run in textual order and
	 * register adds to this list, so if it came later it would still be null at the first register
	 * call and throw a NullPointerException.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	/**
	 * Every entry follows one pattern: the registry name becomes sky_chunk:name, the feature and
	 * biome set come from the named feature class, and the stage is RAW_GENERATION, the first
	 * decoration step, so these features run before any later step in the same biome. The
	 * placedFeature method reference is stored unevaluated.
	 */
	public static final RegistryObject<Feature<?>> BADLANDS = register("badlands", BadlandsFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, BadlandsFeature.GENERATE_BIOMES, BadlandsFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SKY_BAMBOO_JUNGLE = register("sky_bamboo_jungle", SkyBambooJungleFeature::feature, new FeatureRegistration(
			GenerationStep.Decoration.RAW_GENERATION, SkyBambooJungleFeature.GENERATE_BIOMES, SkyBambooJungleFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SKY_BEACH = register("sky_beach", SkyBeachFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, SkyBeachFeature.GENERATE_BIOMES, SkyBeachFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SKY_BIRCH_FOREST = register("sky_birch_forest", SkyBirchForestFeature::feature, new FeatureRegistration(
			GenerationStep.Decoration.RAW_GENERATION, SkyBirchForestFeature.GENERATE_BIOMES, SkyBirchForestFeature::placedFeature));
	public static final RegistryObject<Feature<?>> COLD_OCEAN = register("cold_ocean", ColdOceanFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, ColdOceanFeature.GENERATE_BIOMES, ColdOceanFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DARK_FOREST = register("dark_forest", DarkForestFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, DarkForestFeature.GENERATE_BIOMES, DarkForestFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DESERT = register("desert", DesertFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, DesertFeature.GENERATE_BIOMES, DesertFeature::placedFeature));
	public static final RegistryObject<Feature<?>> DRIPSTONE_CAVE = register("dripstone_cave", DripstoneCaveFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, DripstoneCaveFeature.GENERATE_BIOMES, DripstoneCaveFeature::placedFeature));
	public static final RegistryObject<Feature<?>> FLOWER_FOREST = register("flower_forest", FlowerForestFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, FlowerForestFeature.GENERATE_BIOMES, FlowerForestFeature::placedFeature));
	public static final RegistryObject<Feature<?>> FOREST = register("forest", ForestFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, ForestFeature.GENERATE_BIOMES, ForestFeature::placedFeature));
	public static final RegistryObject<Feature<?>> FROZENOCEAN = register("frozenocean", FrozenoceanFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, FrozenoceanFeature.GENERATE_BIOMES, FrozenoceanFeature::placedFeature));
	public static final RegistryObject<Feature<?>> ICE_SPIKE = register("ice_spike", IceSpikeFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, IceSpikeFeature.GENERATE_BIOMES, IceSpikeFeature::placedFeature));
	public static final RegistryObject<Feature<?>> JUNGLE = register("jungle", JungleFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, JungleFeature.GENERATE_BIOMES, JungleFeature::placedFeature));
	public static final RegistryObject<Feature<?>> LUSH_CAVE = register("lush_cave", LushCaveFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, LushCaveFeature.GENERATE_BIOMES, LushCaveFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PLAINS = register("plains", PlainsFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, PlainsFeature.GENERATE_BIOMES, PlainsFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SAVANA = register("savana", SavanaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, SavanaFeature.GENERATE_BIOMES, SavanaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SNOWY_PLAINS = register("snowy_plains", SnowyPlainsFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, SnowyPlainsFeature.GENERATE_BIOMES, SnowyPlainsFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SNOWY_TAIGA = register("snowy_taiga", SnowyTaigaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, SnowyTaigaFeature.GENERATE_BIOMES, SnowyTaigaFeature::placedFeature));
	public static final RegistryObject<Feature<?>> SWAMP = register("swamp", SwampFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, SwampFeature.GENERATE_BIOMES, SwampFeature::placedFeature));
	public static final RegistryObject<Feature<?>> TAIGA = register("taiga", TaigaFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, TaigaFeature.GENERATE_BIOMES, TaigaFeature::placedFeature));
	/**
	 * Structure-like entries share the RAW_GENERATION stage with the terrain entries above, so
	 * when both match one biome, desert_temple is appended to that stage's list after desert.
	 */
	public static final RegistryObject<Feature<?>> DESERT_TEMPLE = register("desert_temple", DesertTempleFeature::feature, new FeatureRegistration(
			GenerationStep.Decoration.RAW_GENERATION, DesertTempleFeature.GENERATE_BIOMES, DesertTempleFeature::placedFeature));
	public static final RegistryObject<Feature<?>> IGLOO = register("igloo", IglooFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, IglooFeature.GENERATE_BIOMES, IglooFeature::placedFeature));
	public static final RegistryObject<Feature<?>> MINESHAFT = register("mineshaft", MineshaftFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, MineshaftFeature.GENERATE_BIOMES, MineshaftFeature::placedFeature));
	public static final RegistryObject<Feature<?>> STRONGHOLD = register("stronghold", StrongholdFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, StrongholdFeature.GENERATE_BIOMES, StrongholdFeature::placedFeature));
	public static final RegistryObject<Feature<?>> VILLAGE_1 = register("village_1", Village1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, Village1Feature.GENERATE_BIOMES, Village1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> VILLAGE_2 = register("village_2", Village2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, Village2Feature.GENERATE_BIOMES, Village2Feature::placedFeature));
	/**
	 * The two pet_shop and two village entries are separate features with their own registry names
	 * and biome sets, so each variant is matched and placed on its own.
	 */
	public static final RegistryObject<Feature<?>> PET_SHOP_1 = register("pet_shop_1", PetShop1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, PetShop1Feature.GENERATE_BIOMES, PetShop1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> PET_SHOP_2 = register("pet_shop_2", PetShop2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.RAW_GENERATION, PetShop2Feature.GENERATE_BIOMES, PetShop2Feature::placedFeature));
	/**
	 * Doing both steps in one call means no feature gets registered through this path without its
	 * placement data; the returned RegistryObject resolves to the feature only after Forge has run
	 * feature registration.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, FeatureRegistration featureRegistration) {
		// Append order equals field order, which is also the order the handler later adds placed
		// features to a biome.
		FEATURE_REGISTRATIONS.add(featureRegistration);
		// DeferredRegister rejects a name already used in this register, so each registryname must
		// be unique.
		return REGISTRY.register(registryname, feature);
	}

	/**
	 * Called once per biome as it loads; event.getName() is that biome's id, such as
	 * minecraft:plains, and is compared by equality against each registration's set.
	 */
	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// Every registration is checked for every loaded biome; a biome that matches none is left
		// unchanged.
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// a null biome set places the feature in every biome
			if (registration.biomes() == null || registration.biomes().contains(event.getName())) {
				// The Holder is fetched here, after registries are filled, rather than at field
				// initialisation; getFeatures(stage) gives the biome builder's list for that step
				// and add appends to its end.
				event.getGeneration().getFeatures(registration.stage()).add(registration.placedFeature().get());
			}
		}
	}

	/**
	 * Carries one feature's placement: which decoration step, which biome ids it is limited to,
	 * and a supplier so the placed-feature holder is only resolved when a biome asks for it.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {}
}
