/*
 * Builds a new Biome on each createBiome() call from three builders: special effects set by one
 * builder chain, generation settings filled by BiomeDefaultFeatures.m_126771_, and an empty mob
 * spawn builder. It uses RAIN precipitation, category NONE and 0.5 for both float settings. init()
 * does nothing.
 */
package net.mcreator.skychunk.world.biome;

import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;

public class ChunkBiomeBiome {
	public static Biome createBiome() {
		BiomeSpecialEffects effects = new BiomeSpecialEffects.Builder()

				.m_48019_(12638463)

				.m_48034_(4159204)

				.m_48037_(329011)

				.m_48040_(7972607)

				.m_48043_(-10040320)

				.m_48045_(-10040320)

				.m_48018_();
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder();
		BiomeDefaultFeatures.m_126771_(biomeGenerationSettings);

		// Nothing is added to this builder before m_48381_ builds it, so the biome gets no spawn
		// entries.
		MobSpawnSettings.Builder mobSpawnInfo = new MobSpawnSettings.Builder();

		return new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.NONE).m_47609_(0.5f)
				.m_47611_(0.5f).m_47603_(effects).m_47605_(mobSpawnInfo.m_48381_()).m_47601_(biomeGenerationSettings.m_47831_())
				.m_47592_();
	}

	public static void init() {
	}
}
