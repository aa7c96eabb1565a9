// Stand-in for Minecraft's Entity: a level, a position and a heading (yaw), from which its horizontal facing follows.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private static final Direction[] BY_QUARTER = { Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST };
	public Level f_19853_;
	private Vec3 position = new Vec3(0, 0, 0);
	private float yRot;

	public Entity(Level level) {
		this.f_19853_ = level;
	}

	public Direction m_6350_() {
		return BY_QUARTER[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public void setPos(double x, double y, double z) {
		this.position = new Vec3(x, y, z);
	}

	public Vec3 position() {
		return position;
	}
}
