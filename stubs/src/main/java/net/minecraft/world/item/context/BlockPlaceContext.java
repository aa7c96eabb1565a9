// Stand-in for Minecraft's BlockPlaceContext: a placement against the clicked face, by a player holding the item.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
	private final Player player;
	private final ItemStack stack;
	private final BlockHitResult hit;

	public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
		this.player = player;
		this.stack = stack;
		this.hit = hit;
	}

	public Direction m_8125_() {
		return player == null ? Direction.NORTH : player.m_6350_();
	}

	public BlockPos getClickedPos() {
		// Always the neighbour past the clicked face; the game keeps the clicked position when
		// that block is replaceable.
		return hit.getBlockPos().relative(hit.getDirection());
	}

	public Level getLevel() {
		return player.f_19853_;
	}

	public Player getPlayer() {
		return player;
	}

	public ItemStack getItemInHand() {
		return stack;
	}
}
