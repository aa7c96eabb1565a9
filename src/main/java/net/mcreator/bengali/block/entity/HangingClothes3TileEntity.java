/*
 * Creates a plain block entity of type BengalModBlockEntities.HANGING_CLOTHES_3 at the given
 * position and state; it adds no fields or logic of its own.
 */
package net.mcreator.bengali.block.entity;

import net.mcreator.bengali.init.BengalModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class HangingClothes3TileEntity extends BlockEntity {
	public HangingClothes3TileEntity(BlockPos pos, BlockState state) {
		super(BengalModBlockEntities.HANGING_CLOTHES_3.get(), pos, state);
	}
}
