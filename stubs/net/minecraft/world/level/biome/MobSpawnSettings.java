// Stand-in for Minecraft 1.18.2, which cannot be had here: a biome's mob spawns (the stand-in spawns no mobs).
package net.minecraft.world.level.biome;

public class MobSpawnSettings {
	public static class Builder {
		public MobSpawnSettings m_48381_() {
			return new MobSpawnSettings();
		}
	}
}
