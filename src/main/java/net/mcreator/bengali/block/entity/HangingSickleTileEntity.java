/*
 * Creates a plain block entity of type BengalModBlockEntities.HANGING_SICKLE at the given position
 * and state, adding no fields or logic of its own.
 */
package net.mcreator.bengali.block.entity;

import net.mcreator.bengali.init.BengalModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class HangingSickleTileEntity extends BlockEntity {
	public HangingSickleTileEntity(BlockPos pos, BlockState state) {
		super(BengalModBlockEntities.HANGING_SICKLE.get(), pos, state);
	}
}
