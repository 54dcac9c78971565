// Stand-in for Minecraft 1.18.2, which cannot be had here: a block's properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
	private final boolean hasCollision;

	protected BlockBehaviour(Properties properties) {
		this.hasCollision = properties.hasCollision;
	}

	public boolean hasCollision() {
		return hasCollision;
	}

	public static class Properties {
		private boolean hasCollision = true;

		public static Properties m_60939_(Material material) {
			return new Properties();
		}

		/** Entities can walk into the block. */
		public Properties m_60910_() {
			hasCollision = false;
			return this;
		}
	}
}
