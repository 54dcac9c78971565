// Stand-in for Minecraft 1.18.2, which cannot be had here: a server's level, which generates chunks by
// running its biome's features and records the templates they place.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class ServerLevel extends Level implements WorldGenLevel {
	/** A template placed by the feature registered as feature (null outside chunk generation). */
	public record Placement(ResourceLocation feature, ResourceLocation template, BlockPos pos, Mirror mirror, Rotation rotation) {
	}

	private final MinecraftServer server;
	private final ResourceLocation biome;
	private final List<Placement> placements = new ArrayList<>();
	private ResourceLocation generatingFeature;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, ResourceLocation biome) {
		super(dimension, false);
		this.server = server;
		this.biome = biome;
	}

	public MinecraftServer m_142572_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public StructureManager m_8875_() {
		return server.structures();
	}

	public ResourceLocation biome() {
		return biome;
	}

	public List<Placement> placements() {
		return Collections.unmodifiableList(placements);
	}

	public void recordPlacement(ResourceLocation template, BlockPos pos, Mirror mirror, Rotation rotation) {
		placements.add(new Placement(generatingFeature, template, pos, mirror, rotation));
	}

	/**
	 * Runs each RAW_GENERATION placed feature of the level's biome at the chunk's origin, each with a
	 * Random from the world seed, the chunk and the feature's index.
	 */
	public void generateChunk(int chunkX, int chunkZ) {
		List<Holder<PlacedFeature>> features = server.generation(biome).features(GenerationStep.Decoration.RAW_GENERATION);
		for (int index = 0; index < features.size(); index++) {
			generatingFeature = features.get(index).key();
			long seed = server.seed() ^ (chunkX * 341873128712L + chunkZ * 132897987541L + index);
			features.get(index).value().place(this, new Random(seed), new BlockPos(chunkX * 16, 0, chunkZ * 16));
		}
		generatingFeature = null;
	}
}
