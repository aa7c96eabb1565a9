/*
 * Sends the placer's horizontal facing to one of four placement procedures and does nothing for a
 * null entity.
 */
package net.mcreator.bengali.procedures;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DoorHingeBlockIsPlacedByProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each facing goes to the procedure named for the opposite side: facing SOUTH runs North,
		// WEST runs East, and so on.
		if (entity.m_6350_() == Direction.SOUTH) {
			DoorHingeBlockIsPlacedByNorthMainProcedure.execute(world, x, y, z, entity);
		} else if (entity.m_6350_() == Direction.WEST) {
			DoorHingeBlockIsPlacedByEastMainProcedure.execute(world, x, y, z, entity);
		} else if (entity.m_6350_() == Direction.NORTH) {
			DoorHingeBlockIsPlacedBySouthMainProcedure.execute(world, x, y, z, entity);
		} else if (entity.m_6350_() == Direction.EAST) {
			DoorHingeBlockIsPlacedByWestMainProcedure.execute(world, x, y, z, entity);
		}
	}
}
