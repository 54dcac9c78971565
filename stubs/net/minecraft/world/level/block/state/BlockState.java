// Stand-in for Minecraft 1.18.2, which cannot be had here: a block in a level (the stand-in's blocks have no
// properties, so each has one state).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block) {
	public boolean isAir() {
		return block == Blocks.AIR;
	}
}
