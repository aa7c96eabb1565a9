/*
 * Creates a plain block entity of type BengalModBlockEntities.BOTI at the given position and
 * state, with no fields or logic of its own.
 */
package net.mcreator.bengali.block.entity;

import net.mcreator.bengali.init.BengalModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BotiTileEntity extends BlockEntity {
	public BotiTileEntity(BlockPos pos, BlockState state) {
		super(BengalModBlockEntities.BOTI.get(), pos, state);
	}
}
