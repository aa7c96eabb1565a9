/*
 * Creates a plain block entity of type BengalModBlockEntities.FOLDED_MAT at the given position and
 * state, adding no fields or logic of its own.
 */
package net.mcreator.bengali.block.entity;

import net.mcreator.bengali.init.BengalModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FoldedMatTileEntity extends BlockEntity {
	public FoldedMatTileEntity(BlockPos pos, BlockState state) {
		super(BengalModBlockEntities.FOLDED_MAT.get(), pos, state);
	}
}
