/*
 * Placeable block that owns a block entity, creating a KeeperTrayTileEntity for each position
 * where it is set down.
 */
package net.mcreator.bengali.block;

import net.mcreator.bengali.block.entity.KeeperTrayTileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class KeeperTrayBlock extends Block implements EntityBlock {
	public KeeperTrayBlock() {
		// Uses the same property chain as every other block class in this package.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f).m_60955_());
	}

	/**
	 * Returns a new instance per call, bound to pos and state; nothing is shared.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new KeeperTrayTileEntity(pos, state);
	}
}
