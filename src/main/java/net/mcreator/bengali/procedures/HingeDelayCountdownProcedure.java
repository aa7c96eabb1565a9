package net.mcreator.bengali.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Counts a hinge's Delay down by one each server tick, so a door or window that has just swung
 * takes a click again once its Delay is back to 0.
 */
public class HingeDelayCountdownProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity blockEntity = world.m_7702_(new BlockPos(x, y, z));
		// The > 0 test stops whole-number Delays at 0. A fractional Delay such as 0.5 drops to
		// -0.5 once and then stays there.
		if (blockEntity != null && blockEntity.getPersistentData().m_128459_("Delay") > 0)
			blockEntity.getPersistentData().m_128347_("Delay", blockEntity.getPersistentData().m_128459_("Delay") - 1);
	}
}
