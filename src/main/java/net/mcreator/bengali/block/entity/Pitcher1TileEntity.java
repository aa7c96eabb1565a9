/*
 * Creates a plain block entity of type BengalModBlockEntities.PITCHER_1 at the given position and
 * state, adding no fields or logic of its own.
 */
package net.mcreator.bengali.block.entity;

import net.mcreator.bengali.init.BengalModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Pitcher1TileEntity extends BlockEntity {
	public Pitcher1TileEntity(BlockPos pos, BlockState state) {
		super(BengalModBlockEntities.PITCHER_1.get(), pos, state);
	}
}
