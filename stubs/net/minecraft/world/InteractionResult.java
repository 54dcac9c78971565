// Stand-in for Minecraft 1.18.2, which cannot be had here: the outcome of using an item.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, PASS, FAIL
}
