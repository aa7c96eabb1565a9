package net.mcreator.bengali;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemLike;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** Test helper: the started game with one player, and the right-clicks that player makes. */
class Game {
	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = server.level;
	final ServerPlayer player = new ServerPlayer(level);

	/** Stands the player facing that way and right-clicks the top of a stone block below pos with the item. */
	InteractionResult placeOnStone(ItemLike item, BlockPos pos, Direction facing) {
		// The stone block goes one below pos, so the item lands at pos when the stone's top is
		// clicked.
		BlockPos floor = new BlockPos(pos.m_123341_(), pos.m_123342_() - 1, pos.m_123343_());
		level.m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
		return placeAgainst(item, floor, Direction.UP, facing);
	}

	InteractionResult placeAgainst(ItemLike item, BlockPos clicked, Direction face, Direction facing) {
		// Yaw 0 faces south, 90 west and 180 north. Every other direction, including up and down,
		// gives 270, which faces east.
		player.setYRot(switch (facing) {
			case SOUTH -> 0;
			case WEST -> 90;
			case NORTH -> 180;
			default -> 270;
		});
		// The click hits the centre of the clicked block, on the given face.
		return player.useItemOn(new ItemStack(item), new BlockHitResult(centre(clicked), face, clicked, false));
	}

	/** Right-clicks the block at pos with an empty hand. */
	InteractionResult click(BlockPos pos) {
		// The hit is on the top face, with the empty stack standing for an empty hand.
		return player.useItemOn(ItemStack.f_41583_, new BlockHitResult(centre(pos), Direction.UP, pos, false));
	}

	BlockState state(BlockPos pos) {
		return level.m_8055_(pos);
	}

	private static Vec3 centre(BlockPos pos) {
		return new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
	}
}
