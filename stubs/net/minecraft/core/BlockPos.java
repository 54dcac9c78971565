// Stand-in for Minecraft 1.18.2, which cannot be had here: a block position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
	public int m_123341_() {
		return x;
	}

	public int m_123342_() {
		return y;
	}

	public int m_123343_() {
		return z;
	}

	/** The neighbouring position on the given side. */
	public BlockPos m_142300_(Direction direction) {
		return new BlockPos(x + direction.dx, y + direction.dy, z + direction.dz);
	}
}
