/*
 * Sends a door-hinge right click to each of sixteen directional open and close procedures in a
 * fixed order. This happens only when world.m_5776_() returns false, and every procedure gets the
 * same position and hit point.
 */
package net.mcreator.bengali.procedures;

import net.minecraft.world.level.LevelAccessor;

public class DoorHingeOnBlockRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
		if (!world.m_5776_()) {
			// The eight open procedures run before the eight close ones, and each reads the world
			// as the earlier calls left it. For example, after the north-reversed open, the hinge
			// cell it swapped holds IsOpen true and Delay 2 for the calls that follow.
			DoorHingeOnBlockRightClickedNorthOpenProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			DoorHingeOnBlockRightClickedNorthOpenReversedProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			DoorHingeOnBlockRightClickedEastOpenProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			DoorHingeOnBlockRightClickedEastOpenReversedProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			DoorHingeOnBlockRightClickedSouthOpenProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			DoorHingeOnBlockRightClickedSouthOpenReversedProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			DoorHingeOnBlockRightClickedWestOpenProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			DoorHingeOnBlockRightClickedWestOpenReversedProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			DoorHingeOnBlockRightClickedNorthCloseProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			DoorHingeOnBlockRightClickedNorthCloseRProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			DoorHingeOnBlockRightClickedEastCloseProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			DoorHingeOnBlockRightClickedEastCloseRProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			DoorHingeOnBlockRightClickedSouthCloseProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			DoorHingeOnBlockRightClickedSouthCloseRProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			DoorHingeOnBlockRightClickedWestCloseProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			DoorHingeOnBlockRightClickedWestCloseRProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
		}
	}
}
