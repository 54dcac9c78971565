/*
 * Registers the single chunk_biome biome, built by ChunkBiomeBiome.createBiome when the mod bus
 * fires biome registration, and runs ChunkBiomeBiome.init once common setup happens.
 */
package net.mcreator.skychunk.init;

import net.mcreator.skychunk.SkyChunkMod;
import net.mcreator.skychunk.world.biome.ChunkBiomeBiome;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SkyChunkModBiomes {
	public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES, SkyChunkMod.MODID);
	public static final RegistryObject<Biome> CHUNK_BIOME = REGISTRY.register("chunk_biome", () -> ChunkBiomeBiome.createBiome());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork holds init back until the parallel setup phase is over and then runs it on
		// the main thread, apart from other mods' concurrent setup work.
		event.enqueueWork(ChunkBiomeBiome::init);
	}
}
