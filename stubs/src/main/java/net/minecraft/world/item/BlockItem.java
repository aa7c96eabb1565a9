// Stand-in for Minecraft's BlockItem: places its block as the game does (state for placement, setBlock, setPlacedBy).
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	public InteractionResult place(BlockPlaceContext context) {
		BlockState state = block.m_5573_(context);
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		if (state == null || !level.m_7731_(pos, state, 11))
			return InteractionResult.FAIL;
		block.m_6402_(level, pos, level.m_8055_(pos), context.getPlayer(), context.getItemInHand());
		// Always shrinks and plays no sound; the game spares a creative player's stack and plays
		// the place sound.
		context.getItemInHand().shrink(1);
		return InteractionResult.SUCCESS;
	}
}
