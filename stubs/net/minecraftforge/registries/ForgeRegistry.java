// Stand-in for Forge 40, which cannot be had here: a registry that keeps its entries in registration order.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private boolean fired;

	@Override
	public void register(ResourceLocation key, V value) {
		// Any repeated key throws here, even the same object again, which Forge only logs.
		if (entries.putIfAbsent(key, value) != null)
			throw new IllegalStateException("Duplicate registration of " + key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return entries.get(key);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return Collections.unmodifiableSet(entries.keySet());
	}

	@Override
	public boolean hasFired() {
		return fired;
	}

	@Override
	public void markFired() {
		fired = true;
	}
}
