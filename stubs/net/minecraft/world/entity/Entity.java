// Stand-in for Minecraft 1.18.2, which cannot be had here: an entity, its place and what it rides.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Entity {
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();

	public Entity(Level level, double x, double y, double z) {
		moveTo(level, x, y, z, 0, 0);
	}

	protected void moveTo(Level level, double x, double y, double z, float yRot, float xRot) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	/**
	 * The host's part: the entity steps into the block at pos, unless that block has collision, and the
	 * block's m_7892_ is called. False when the block stops it.
	 */
	public boolean stepInto(BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		if (state.block().hasCollision())
			return false;
		moveTo(level, pos.x() + 0.5, pos.y(), pos.z() + 0.5, yRot, xRot);
		state.block().m_7892_(state, level, pos, this);
		return true;
	}

	public void startRiding(Entity vehicle) {
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
	}

	public Level level() {
		return level;
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	public boolean m_20160_() {
		return !passengers.isEmpty();
	}

	public boolean m_6072_() {
		return true;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}
}
