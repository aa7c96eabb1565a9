/*
 * Places four items on stone, with the player facing north, and checks what stands at each spot
 * afterward. The basket, shelf and window railing each get a block entity of their own registered
 * type. The clay stove stands as its block with no block entity at all.
 */
package net.mcreator.bengali;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.mcreator.bengali.block.entity.BasketTileEntity;
import net.mcreator.bengali.block.entity.Shelf15TileEntity;
import net.mcreator.bengali.block.entity.WindowRailingTileEntity;
import net.mcreator.bengali.init.BengalModBlockEntities;
import net.mcreator.bengali.init.BengalModBlocks;
import net.mcreator.bengali.init.BengalModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;

class BlockPlacementTest {
	@Test
	void placedBlocksStandWithTheirOwnBlockEntity() {
		Game game = new Game();
		// The positions are two apart along x, so each placement gets its own stone floor at y =
		// 0.
		BlockPos basket = new BlockPos(0, 1, 0), shelf = new BlockPos(2, 1, 0), railing = new BlockPos(4, 1, 0), stove = new BlockPos(6, 1, 0);
		// Only the basket's placement result is asserted. The other three are judged only by what
		// stands there afterward.
		assertEquals(InteractionResult.SUCCESS, game.placeOnStone(BengalModItems.BASKET.get(), basket, Direction.NORTH));
		game.placeOnStone(BengalModItems.SHELF_15.get(), shelf, Direction.NORTH);
		game.placeOnStone(BengalModItems.WINDOW_RAILING.get(), railing, Direction.NORTH);
		game.placeOnStone(BengalModItems.CLAY_STOVE.get(), stove, Direction.NORTH);

		assertSame(BengalModBlocks.BASKET.get(), game.state(basket).m_60734_());
		// `assertInstanceOf` returns the cast value, so one line checks both the Java class and
		// the registered block entity type.
		assertSame(BengalModBlockEntities.BASKET.get(), assertInstanceOf(BasketTileEntity.class, game.level.m_7702_(basket)).getType());
		assertSame(BengalModBlockEntities.SHELF_15.get(), assertInstanceOf(Shelf15TileEntity.class, game.level.m_7702_(shelf)).getType());
		assertSame(BengalModBlockEntities.WINDOW_RAILING.get(), assertInstanceOf(WindowRailingTileEntity.class, game.level.m_7702_(railing)).getType());
		assertSame(BengalModBlocks.CLAY_STOVE.get(), game.state(stove).m_60734_());
		// A null here means the stove places no block entity.
		assertNull(game.level.m_7702_(stove));
	}
}
