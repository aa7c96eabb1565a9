package net.mcreator.bengali.procedures;

import java.util.UUID;

import net.mcreator.bengali.init.BengalModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Marks the window hinge just placed facing north as the bottom hinge of a new window with an ID
 * of its own, then builds the window with the placement procedure of the hinge kind that was placed.
 */
public class WindowIsPlacedByNorthMainProcedure {
	/**
	 * Only the server writes BottomHinge and DoorID. The hinge-kind dispatch below runs on both
	 * sides and reads the block at the same position again, so a position holding neither hinge
	 * kind builds nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!world.m_5776_()) {
			BlockPos _bp = new BlockPos(x, y, z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null) {
				_blockEntity.getPersistentData().m_128379_("BottomHinge", true);
				// A new random UUID on every placement gives each window its own DoorID, which the
				// open and close searches compare.
				_blockEntity.getPersistentData().m_128359_("DoorID", UUID.randomUUID().toString());
			}
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
		Block placed = world.m_8055_(new BlockPos(x, y, z)).m_60734_();
		if (placed == BengalModBlocks.WINDOW_HINGE.get()) {
			WindowIsPlacedByNorthProcedure.execute(world, x, y, z);
		} else if (placed == BengalModBlocks.WINDOW_HINGE_R.get()) {
			WindowIsPlacedByNorthRProcedure.execute(world, x, y, z);
		}
	}
}
