/*
 * Creates a plain block entity of type BengalModBlockEntities.HANGING_CLOTHES_3A at the given
 * position and state; it adds no fields or logic of its own.
 */
package net.mcreator.bengali.block.entity;

import net.mcreator.bengali.init.BengalModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class HangingClothes3aTileEntity extends BlockEntity {
	public HangingClothes3aTileEntity(BlockPos pos, BlockState state) {
		super(BengalModBlockEntities.HANGING_CLOTHES_3A.get(), pos, state);
	}
}
