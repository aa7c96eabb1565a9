/*
 * Block that owns an AlmirahTileEntity and opens a menu when used. On the server, using it hands
 * the block entity at the clicked position to NetworkHooks.openScreen as the menu provider; on the
 * client the handler only reports success.
 */
package net.mcreator.bengali.block;

import net.mcreator.bengali.block.entity.AlmirahTileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class AlmirahBlock extends Block implements EntityBlock {
	public AlmirahBlock() {
		// Uses the same property chain as every other block class in this package.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60913_(1f, 10f).m_60955_());
	}

	/**
	 * Opens the almirah's menu on the server; the position goes with it so the client menu finds the
	 * same block entity.
	 */
	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Only a ServerPlayer passes this check, so the client skips the call. Whatever m_7702_
		// returns for pos must be a MenuProvider, or the cast throws.
		if (entity instanceof ServerPlayer player)
			NetworkHooks.openScreen(player, (MenuProvider) world.m_7702_(pos), pos);
		// SUCCESS is returned on both sides, even on the client where no screen was opened here.
		return InteractionResult.SUCCESS;
	}

	/**
	 * Builds a new AlmirahTileEntity on each call, tied to the given pos and state; nothing is
	 * cached.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AlmirahTileEntity(pos, state);
	}
}
