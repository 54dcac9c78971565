// Stand-in for Forge 40, which cannot be had here: a registry of one kind of game object.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	void register(ResourceLocation key, V value);

	V getValue(ResourceLocation key);

	/** The ids in the order they were registered. */
	Set<ResourceLocation> getKeys();

	boolean hasFired();

	void markFired();
}
