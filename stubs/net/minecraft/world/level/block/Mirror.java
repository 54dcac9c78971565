// Stand-in for Minecraft 1.18.2, which cannot be had here: how a template is mirrored.
package net.minecraft.world.level.block;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK
}
