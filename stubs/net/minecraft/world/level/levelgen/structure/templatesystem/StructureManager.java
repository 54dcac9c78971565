// Stand-in for Minecraft 1.18.2, which cannot be had here: finds structure templates among the data on the
// classpath.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

public class StructureManager {
	/**
	 * The template stored as data/NAMESPACE/structures/PATH.nbt, or null when there is none.
	 */
	public StructureTemplate m_74341_(ResourceLocation id) {
		String file = "data/" + id.namespace() + "/structures/" + id.path() + ".nbt";
		return Thread.currentThread().getContextClassLoader().getResource(file) == null ? null : new StructureTemplate(id);
	}
}
