// Stand-in for Minecraft 1.18.2, which cannot be had here: a namespaced id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	/**
	 * Parses "namespace:path"; with no colon the namespace is "minecraft".
	 */
	public ResourceLocation(String id) {
		this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
