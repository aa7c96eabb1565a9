/*
 * Sends window placement to the procedure for one of four directions, chosen from the placing
 * entity's direction, and passes on the same world, coordinates and entity.
 */
package net.mcreator.bengali.procedures;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WindowIsPlacedByProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any direction is read; a direction other than the four
		// tested calls nothing.
		if (entity == null)
			return;
		// The window faces the placing entity, so the opposite direction's procedure is used
		if (entity.m_6350_() == Direction.SOUTH) {
			WindowIsPlacedByNorthMainProcedure.execute(world, x, y, z, entity);
		} else if (entity.m_6350_() == Direction.WEST) {
			WindowIsPlacedByEastMainProcedure.execute(world, x, y, z, entity);
		} else if (entity.m_6350_() == Direction.NORTH) {
			WindowIsPlacedBySouthMainProcedure.execute(world, x, y, z, entity);
		} else if (entity.m_6350_() == Direction.EAST) {
			WindowIsPlacedByWestMainProcedure.execute(world, x, y, z, entity);
		}
	}
}
