package net.mcreator.bengali.procedures;

import net.minecraft.world.level.LevelAccessor;

public class WindowOnRightClickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double hitX, double hitY, double hitZ) {
		// This runs only on the server. All sixteen variants get the same click, and each one
		// checks its own facing, hinge side and open state. The order matters: every open variant
		// runs before every close variant. A window opened earlier in this call is marked IsOpen,
		// but also gets Delay 2, and every close variant needs Delay 0, so it stays open.
		if (!world.m_5776_()) {
			WindowOnRightClickedOpenNorthProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			WindowOnRightClickedOpenNorthRProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			WindowOnRightClickedOpenEastProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			WindowOnRightClickedOpenEastRProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			WindowOnRightClickedOpenSouthProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			WindowOnRightClickedOpenSouthRProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			WindowOnRightClickedOpenWestProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			WindowOnRightClickedOpenWestRProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			WindowOnRightClickedCloseNorthProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			WindowOnRightClickedCloseNorthRProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			WindowOnRightClickedCloseEastProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			WindowOnRightClickedCloseEastRProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			WindowOnRightClickedCloseSouthProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			WindowOnRightClickedCloseSouthRProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			WindowOnRightClickedCloseWestProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
			WindowOnRightClickedCloseWestRProcedure.execute(world, x, y, z, hitX, hitY, hitZ);
		}
	}
}
