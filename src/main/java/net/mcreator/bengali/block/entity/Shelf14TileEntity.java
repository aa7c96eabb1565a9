/*
 * Creates a plain block entity of type BengalModBlockEntities.SHELF_14 at the given position and
 * state, with no fields or logic of its own.
 */
package net.mcreator.bengali.block.entity;

import net.mcreator.bengali.init.BengalModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Shelf14TileEntity extends BlockEntity {
	public Shelf14TileEntity(BlockPos pos, BlockState state) {
		super(BengalModBlockEntities.SHELF_14.get(), pos, state);
	}
}
