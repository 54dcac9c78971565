// Stand-in for Minecraft 1.18.2, which cannot be had here: a level's blocks on flat ground. Every column is
// stone below GROUND_HEIGHT and air above it, except where a block was set.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public abstract class Level {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("overworld"));
	public static final int GROUND_HEIGHT = 64;
	public final boolean f_46443_;
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.f_46443_ = isClientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null)
			return state;
		return (pos.y() < GROUND_HEIGHT ? Blocks.STONE : Blocks.AIR).m_49966_();
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	public boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).isAir();
	}

	/**
	 * One above the highest block set in the column, or the ground height when that is higher.
	 */
	public int m_6924_(Heightmap.Types type, int x, int z) {
		int height = GROUND_HEIGHT;
		for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet()) {
			BlockPos pos = block.getKey();
			if (pos.x() == x && pos.z() == z && !block.getValue().isAir())
				height = Math.max(height, pos.y() + 1);
		}
		return height;
	}
}
