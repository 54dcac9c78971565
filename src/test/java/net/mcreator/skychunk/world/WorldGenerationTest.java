/*
 * Checks the mod's world generation on servers built from its data: the chunk biome's effects and
 * climate, the features each biome in use gets at RAW_GENERATION, where generated placements land,
 * and how one feature behaves outside the dimension, with templates missing and at its chance
 * boundary. MissingTemplates counts lookups and never finds a template; rolling scripts the Random
 * a feature draws from. Features called directly record a null feature id, since only
 * generateChunk sets it, so those tests compare templates only.
 */
package net.mcreator.skychunk.world;

import static net.mcreator.skychunk.SkyChunkModTest.FEATURE_IDS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.mcreator.skychunk.world.features.BadlandsFeature;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class WorldGenerationTest {
	static final ResourceKey<Level> SKY_CHUNK = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("sky_chunk:sky_chunk"));
	/** The template each feature names, in FEATURE_IDS' order. */
	static final List<ResourceLocation> TEMPLATES = List.of("badland", "bamboojungle", "beach", "birchforest", "coldocean", "darkforest", "desert",
			"dripstonecave", "flowerforest", "forest", "frozenocean", "icespike", "jungle", "lushcave", "plains", "savana", "snowyplains", "snowytaiga",
			"swanp", "taiga", "deserttemple", "igloo", "mineshaft", "mineshaft", "mineshaft", "mineshaft", "petshop1", "petshop2").stream()
			.map(path -> new ResourceLocation("sky_chunk", path)).toList();
	static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

	/**
	 * Each lookup is counted and answers null, so every feature sees its template as missing.
	 */
	static class MissingTemplates extends StructureManager {
		int lookups;

		@Override
		public StructureTemplate m_74341_(ResourceLocation id) {
			lookups++;
			return null;
		}
	}

	/** Answers first to the first nextInt (each feature's chance roll), and bound - 1 to every later one. */
	static Random rolling(int first) {
		// Only nextInt(int) is scripted; any other draw comes from an ordinary unseeded Random.
		return new Random() {
			private boolean rolled;

			@Override
			public int nextInt(int bound) {
				// Example: rolling(0) answers 0 first, then 2 to nextInt(3), the last of a
				// three-way pick.
				int value = rolled ? bound - 1 : first;
				rolled = true;
				return value;
			}
		};
	}

	@Test
	void theChunkBiomeCarriesItsColoursAndClimate() {
		ModLoader.load();
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("sky_chunk:chunk_biome"));
		assertEquals(new BiomeSpecialEffects(12638463, 4159204, 329011, 7972607, -10040320, -10040320), biome.effects());
		assertEquals(Biome.Precipitation.RAIN, biome.precipitation());
		assertEquals(0.5f, biome.temperature());
		assertEquals(0.5f, biome.downfall());
	}

	@Test
	void everyBiomeInUseGetsThe28PlacedFeaturesInFieldOrder() {
		MinecraftServer server = new MinecraftServer(1);
		// The overworld uses minecraft:plains and the mod's dimension another biome, so two must
		// be in use.
		assertEquals(2, server.levels().stream().map(ServerLevel::biome).distinct().count());
		for (ServerLevel level : server.levels()) {
			List<Holder<PlacedFeature>> features = server.generation(level.biome()).features(GenerationStep.Decoration.RAW_GENERATION);
			assertEquals(FEATURE_IDS, features.stream().map(Holder::key).toList());
			// Each placed feature must wrap, through its configured feature, the very Feature
			// registered under the same id.
			for (Holder<PlacedFeature> feature : features)
				assertSame(ForgeRegistries.FEATURES.getValue(feature.key()), feature.value().feature().value().feature());
		}
	}

	@Test
	void skyChunksFloat16To79BlocksAboveTheGroundOfTheirChunk() {
		// Chunks -12 to 11 on both axes, 576 in all, negative coordinates included.
		ServerLevel sky = new MinecraftServer(42).m_129880_(SKY_CHUNK);
		for (int chunkX = -12; chunkX < 12; chunkX++) {
			for (int chunkZ = -12; chunkZ < 12; chunkZ++) {
				int before = sky.placements().size();
				sky.generateChunk(chunkX, chunkZ);
				// Only this chunk's placements are checked, by slicing from the list's size before
				// generation.
				for (ServerLevel.Placement placement : sky.placements().subList(before, sky.placements().size())) {
					// Offsets must be 0 to 15; e.g. chunkX -3 starts at block -48, so x must lie
					// in -48 to -33.
					assertTrue(placement.pos().x() - chunkX * 16 >= 0 && placement.pos().x() - chunkX * 16 <= 15, placement::toString);
					assertTrue(placement.pos().z() - chunkZ * 16 >= 0 && placement.pos().z() - chunkZ * 16 <= 15, placement::toString);
					assertTrue(placement.pos().y() - Level.GROUND_HEIGHT >= 16 && placement.pos().y() - Level.GROUND_HEIGHT <= 79, placement::toString);
					assertEquals(TEMPLATES.get(FEATURE_IDS.indexOf(placement.feature())), placement.template());
				}
			}
		}
		// Without any placement the checks above would pass without testing anything.
		assertFalse(sky.placements().isEmpty());
	}

	@Test
	void outsideTheDimensionAFeatureLooksUpNoTemplate() {
		MissingTemplates structures = new MissingTemplates();
		ServerLevel overworld = new MinecraftServer(1, structures).m_129880_(Level.f_46428_);
		// A passing roll still gives false here with zero lookups, so the dimension is checked
		// before the template is fetched.
		assertFalse(new BadlandsFeature().m_142674_(new FeaturePlaceContext<>(overworld, rolling(0), ORIGIN)));
		assertEquals(0, structures.lookups);
	}

	@Test
	void aMissingTemplateIsLookedUpAgainOnTheNextCall() {
		MissingTemplates structures = new MissingTemplates();
		ServerLevel sky = new MinecraftServer(1, structures).m_129880_(SKY_CHUNK);
		BadlandsFeature feature = new BadlandsFeature();
		assertFalse(feature.m_142674_(new FeaturePlaceContext<>(sky, rolling(0), ORIGIN)));
		assertFalse(feature.m_142674_(new FeaturePlaceContext<>(sky, rolling(0), ORIGIN)));
		// Two calls, two lookups: a missing template is not remembered, and nothing is recorded.
		assertEquals(2, structures.lookups);
		assertTrue(sky.placements().isEmpty());
	}

	@Test
	void withARollThatPassesEachFeaturePlacesItsOwnTemplateAndCanUseTheLastMirrorAndRotation() {
		MinecraftServer server = new MinecraftServer(1);
		ServerLevel sky = server.m_129880_(SKY_CHUNK);
		for (Holder<PlacedFeature> feature : server.generation(sky.biome()).features(GenerationStep.Decoration.RAW_GENERATION))
			assertTrue(feature.value().place(sky, rolling(0), ORIGIN), feature.key()::toString);
		// One placement per feature, in feature order; stronghold, village_1 and village_2 reuse
		// the mineshaft template.
		assertEquals(TEMPLATES, sky.placements().stream().map(ServerLevel.Placement::template).toList());
		for (ServerLevel.Placement placement : sky.placements()) {
			// Every later nextInt answered bound - 1, so mirror and rotation are the last values
			// each pick could give.
			assertEquals(Mirror.FRONT_BACK, placement.mirror(), placement::toString);
			assertEquals(Rotation.COUNTERCLOCKWISE_90, placement.rotation(), placement::toString);
		}
	}

	@Test
	void aRollJustPastTheChancePlacesNothing() {
		ServerLevel sky = new MinecraftServer(1).m_129880_(SKY_CHUNK);
		BadlandsFeature feature = new BadlandsFeature();
		// Badlands places on 800 of 1000000 rolls: nextInt answers 0 to 799 for those.
		assertTrue(feature.m_142674_(new FeaturePlaceContext<>(sky, rolling(799), ORIGIN)));
		assertFalse(feature.m_142674_(new FeaturePlaceContext<>(sky, rolling(800), ORIGIN)));
		// Only the passing call recorded a placement.
		assertEquals(1, sky.placements().size());
	}
}
