/*
 * Creates a plain block entity of type BengalModBlockEntities.SHELF_12 at the given position and
 * state, with no fields or logic of its own.
 */
package net.mcreator.bengali.block.entity;

import net.mcreator.bengali.init.BengalModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Shelf12TileEntity extends BlockEntity {
	public Shelf12TileEntity(BlockPos pos, BlockState state) {
		super(BengalModBlockEntities.SHELF_12.get(), pos, state);
	}
}
