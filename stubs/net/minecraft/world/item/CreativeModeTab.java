// Stand-in for Minecraft 1.18.2, which cannot be had here: a creative inventory tab.
package net.minecraft.world.item;

public class CreativeModeTab {
	/** Miscellaneous. */
	public static final CreativeModeTab f_40753_ = new CreativeModeTab();
}
