/*
 * Creates a plain block entity of type BengalModBlockEntities.SHELF_7 at the given position and
 * state, with no fields or logic of its own.
 */
package net.mcreator.bengali.block.entity;

import net.mcreator.bengali.init.BengalModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Shelf7TileEntity extends BlockEntity {
	public Shelf7TileEntity(BlockPos pos, BlockState state) {
		super(BengalModBlockEntities.SHELF_7.get(), pos, state);
	}
}
