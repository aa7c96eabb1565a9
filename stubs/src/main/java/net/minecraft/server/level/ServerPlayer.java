// Stand-in for Minecraft's ServerPlayer: the player as the server sees it.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	/** Host side: the id of the next menu opened for this player. */
	public int nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	/** Host side: a right-click on a block holding this stack, as the game's useItemOn does it: the block's use, else placing the item. */
	public InteractionResult useItemOn(ItemStack stack, BlockHitResult hit) {
		BlockState state = f_19853_.m_8055_(hit.getBlockPos());
		// No sneak or game-mode checks, unlike the game's useItemOn.
		InteractionResult result = state.m_60734_().m_6227_(state, f_19853_, hit.getBlockPos(), this, InteractionHand.MAIN_HAND, hit);
		if (result.consumesAction())
			return result;
		return stack.getItem() instanceof BlockItem blockItem ? blockItem.place(new BlockPlaceContext(this, InteractionHand.MAIN_HAND, stack, hit)) : InteractionResult.PASS;
	}
}
