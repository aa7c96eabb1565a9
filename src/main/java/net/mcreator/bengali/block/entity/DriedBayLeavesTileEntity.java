/*
 * Creates a plain block entity of type BengalModBlockEntities.DRIED_BAY_LEAVES at the given
 * position and state, adding no fields or logic of its own.
 */
package net.mcreator.bengali.block.entity;

import net.mcreator.bengali.init.BengalModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class DriedBayLeavesTileEntity extends BlockEntity {
	public DriedBayLeavesTileEntity(BlockPos pos, BlockState state) {
		super(BengalModBlockEntities.DRIED_BAY_LEAVES.get(), pos, state);
	}
}
