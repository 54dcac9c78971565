// Stand-in for Minecraft 1.18.2, which cannot be had here: what a block is made of.
package net.minecraft.world.level.material;

public class Material {
	public static final Material AIR = new Material();
	public static final Material STONE = new Material();
	/** Portal. */
	public static final Material f_76298_ = new Material();
}
