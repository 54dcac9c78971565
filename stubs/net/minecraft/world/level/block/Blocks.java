// Stand-in for Minecraft 1.18.2, which cannot be had here: the host's own blocks that the stand-in's ground uses.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class Blocks {
	public static final Block AIR = new Block(BlockBehaviour.Properties.m_60939_(Material.AIR).m_60910_());
	public static final Block STONE = new Block(BlockBehaviour.Properties.m_60939_(Material.STONE));
}
