// Stand-in for Minecraft 1.18.2, which cannot be had here: a server's start, its levels and the features of
// the biomes in use.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class MinecraftServer {
	private static final PathMatcher DIMENSION_FILE = FileSystems.getDefault().getPathMatcher("glob:data/*/dimension/*.json");
	private final long seed;
	private final StructureManager structures;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final Map<ResourceLocation, BiomeGenerationSettings> generation = new HashMap<>();

	public MinecraftServer(long seed) {
		this(seed, new StructureManager());
	}

	/**
	 * Starts after the mods have loaded: makes the overworld (biome minecraft:plains) and a level for each
	 * data/NAMESPACE/dimension/NAME.json of the mods, its biome taken from the file's fixed biome source,
	 * then posts BiomeLoadingEvent on the Forge bus for each biome in use and keeps its features.
	 */
	public MinecraftServer(long seed, StructureManager structures) {
		this.seed = seed;
		this.structures = structures;
		levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_, new ResourceLocation("plains")));
		for (Path root : ModLoader.modRoots()) {
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.map(root::relativize).filter(DIMENSION_FILE::matches).toList())
					addDimension(file, Files.readString(root.resolve(file)));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		for (ServerLevel level : levels.values())
			generation.computeIfAbsent(level.biome(), MinecraftServer::loadBiome);
	}

	private void addDimension(Path file, String json) {
		String name = file.getFileName().toString();
		ResourceKey<Level> key = ResourceKey.m_135785_(Registry.f_122819_,
				new ResourceLocation(file.getName(1).toString(), name.substring(0, name.length() - ".json".length())));
		String biome = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("generator").getAsJsonObject("biome_source").get("biome")
				.getAsString();
		levels.put(key, new ServerLevel(this, key, new ResourceLocation(biome)));
	}

	private static BiomeGenerationSettings loadBiome(ResourceLocation biome) {
		BiomeGenerationSettingsBuilder builder = new BiomeGenerationSettingsBuilder(ForgeRegistries.BIOMES.getValue(biome).generation());
		MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome, builder));
		return builder.m_47831_();
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public List<ServerLevel> levels() {
		return List.copyOf(levels.values());
	}

	public long seed() {
		return seed;
	}

	public StructureManager structures() {
		return structures;
	}

	/** The biome's features as BiomeLoadingEvent left them. */
	public BiomeGenerationSettings generation(ResourceLocation biome) {
		return generation.get(biome);
	}
}
