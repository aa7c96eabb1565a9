/*
 * Exercises the hinge blocks of doors and windows. Placing a hinge sets its facing, a BottomHinge
 * flag and a DoorID in the block entity's persistent data. A click swaps the hinge for its paired
 * hinge turned a quarter, sets IsOpen and plays a wooden door sound. A Delay counter then ignores
 * clicks until server ticks run it down. One static Game is shared. Each test instance works at
 * its own x position, so tests never meet each other's blocks.
 */
package net.mcreator.bengali;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.mcreator.bengali.init.BengalModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;

class DoorsAndWindowsTest {
	private static final Game game = new Game();
	/**
	 * Static, so it keeps counting across test instances. It is advanced once per instance,
	 * including once per parameterized case.
	 */
	private static int nextX;
	/**
	 * Gives positions x = 3, 6, 9 and so on, each three apart.
	 */
	private final BlockPos pos = new BlockPos(nextX += 3, 1, 0);

	private static Direction facing(BlockState state) {
		return state.m_61143_(HorizontalDirectionalBlock.f_54117_);
	}

	private CompoundTag data() {
		// Assumes a block entity stands at `pos`. Without one, this throws NullPointerException.
		return game.level.m_7702_(pos).getPersistentData();
	}

	private List<Level.PlayedSound> soundsAfter(Runnable action) {
		int before = game.level.sounds.size();
		action.run();
		// Copies only the sounds added during the action, so sounds played later cannot change the
		// returned list.
		return new ArrayList<>(game.level.sounds.subList(before, game.level.sounds.size()));
	}

	private void ticks(int n) {
		for (int i = 0; i < n; i++)
			game.server.tickServer();
	}

	@Test
	void placedDoorHingeIsSetUpFacingThePlayer() {
		game.placeOnStone(BengalModBlocks.WOOD_DOOR_HINGE.get(), pos, Direction.SOUTH);
		assertSame(BengalModBlocks.WOOD_DOOR_HINGE.get(), game.state(pos).m_60734_());
		// With the player facing south, the hinge faces north, back toward the player.
		assertEquals(Direction.NORTH, facing(game.state(pos)));
		assertTrue(data().m_128471_("BottomHinge"));
		assertFalse(data().m_128461_("DoorID").isEmpty());
		// A second hinge at z = 2 must get its own DoorID, different from the first.
		BlockPos other = new BlockPos(pos.m_123341_(), 1, 2);
		game.placeOnStone(BengalModBlocks.WOOD_DOOR_HINGE.get(), other, Direction.SOUTH);
		assertNotEquals(data().m_128461_("DoorID"), game.level.m_7702_(other).getPersistentData().m_128461_("DoorID"));
	}

	@Test
	void doorOpensOnClickIgnoresASecondClickAndClosesLater() {
		game.placeOnStone(BengalModBlocks.WOOD_DOOR_HINGE.get(), pos, Direction.SOUTH);
		String doorId = data().m_128461_("DoorID");
		List<Level.PlayedSound> open = soundsAfter(() -> game.click(pos));
		assertSame(BengalModBlocks.WOOD_DOOR_HINGE_R.get(), game.state(pos).m_60734_());
		// Opening a plain hinge turns it clockwise: north becomes east.
		assertEquals(Direction.EAST, facing(game.state(pos)));
		assertTrue(data().m_128471_("IsOpen"));
		assertTrue(data().m_128471_("BottomHinge"));
		assertEquals(doorId, data().m_128461_("DoorID"));
		assertEquals(1, open.size());
		assertEquals("minecraft:block.wooden_door.open", open.get(0).sound().toString());
		assertEquals(0.9f, open.get(0).pitch());

		// A click straight after opening plays nothing and changes nothing, because the Delay is
		// still running.
		assertTrue(soundsAfter(() -> game.click(pos)).isEmpty());
		assertSame(BengalModBlocks.WOOD_DOOR_HINGE_R.get(), game.state(pos).m_60734_());

		// Two ticks run the Delay of 2 down to 0, so the next click can swing the door shut.
		ticks(2);
		List<Level.PlayedSound> close = soundsAfter(() -> game.click(pos));
		assertSame(BengalModBlocks.WOOD_DOOR_HINGE.get(), game.state(pos).m_60734_());
		assertEquals(Direction.NORTH, facing(game.state(pos)));
		assertFalse(data().m_128471_("IsOpen"));
		assertEquals("minecraft:block.wooden_door.close", close.get(0).sound().toString());
	}

	@Test
	void placedWindowHingeIsSetUpFacingThePlayer() {
		game.placeOnStone(BengalModBlocks.WINDOW_HINGE_R.get(), pos, Direction.WEST);
		assertSame(BengalModBlocks.WINDOW_HINGE_R.get(), game.state(pos).m_60734_());
		assertEquals(Direction.EAST, facing(game.state(pos)));
		assertTrue(data().m_128471_("BottomHinge"));
		assertFalse(data().m_128461_("DoorID").isEmpty());
	}

	@Test
	void windowOpensOnClickIgnoresASecondClickAndClosesLater() {
		game.placeOnStone(BengalModBlocks.WINDOW_HINGE.get(), pos, Direction.NORTH);
		List<Level.PlayedSound> open = soundsAfter(() -> game.click(pos));
		assertSame(BengalModBlocks.WINDOW_HINGE_R.get(), game.state(pos).m_60734_());
		// Placed with the player facing north, the hinge faces south. Opening turns it clockwise,
		// to west.
		assertEquals(Direction.WEST, facing(game.state(pos)));
		assertTrue(data().m_128471_("IsOpen"));
		assertEquals("minecraft:block.wooden_door.open", open.get(0).sound().toString());

		assertTrue(soundsAfter(() -> game.click(pos)).isEmpty());
		ticks(2);
		List<Level.PlayedSound> close = soundsAfter(() -> game.click(pos));
		assertSame(BengalModBlocks.WINDOW_HINGE.get(), game.state(pos).m_60734_());
		assertEquals(Direction.SOUTH, facing(game.state(pos)));
		assertFalse(data().m_128471_("IsOpen"));
		assertEquals("minecraft:block.wooden_door.close", close.get(0).sound().toString());
	}

	/** Every hinge kind of both families, placed facing each way. */
	static Stream<Arguments> hinges() {
		// Four hinge kinds times four facings gives 16 cases.
		List<Arguments> all = new ArrayList<>();
		for (Supplier<Block> hinge : List.<Supplier<Block>>of(BengalModBlocks.WOOD_DOOR_HINGE, BengalModBlocks.WOOD_DOOR_HINGE_R, BengalModBlocks.WINDOW_HINGE,
				BengalModBlocks.WINDOW_HINGE_R))
			for (Direction door : List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST))
				all.add(Arguments.of(hinge, door));
		return all.stream();
	}

	/** A plain hinge swings to the R hinge turned clockwise, an R hinge to the plain one turned anticlockwise, and back. */
	@ParameterizedTest
	@MethodSource("hinges")
	void hingeSwingsAQuarterTurnAndBack(Supplier<Block> hinge, Direction door) {
		boolean reversed = hinge == BengalModBlocks.WOOD_DOOR_HINGE_R || hinge == BengalModBlocks.WINDOW_HINGE_R;
		Block other = hinge == BengalModBlocks.WOOD_DOOR_HINGE ? BengalModBlocks.WOOD_DOOR_HINGE_R.get()
				: hinge == BengalModBlocks.WOOD_DOOR_HINGE_R ? BengalModBlocks.WOOD_DOOR_HINGE.get()
						: hinge == BengalModBlocks.WINDOW_HINGE ? BengalModBlocks.WINDOW_HINGE_R.get() : BengalModBlocks.WINDOW_HINGE.get();
		List<Direction> clockwise = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
		// Example: for a door facing WEST (index 3), a plain hinge opens to (3 + 1) % 4 = 0,
		// NORTH. An R hinge opens to (3 + 3) % 4 = 2, SOUTH.
		Direction open = clockwise.get((clockwise.indexOf(door) + (reversed ? 3 : 1)) % 4);
		// The player faces the opposite way, so the placed hinge faces `door`.
		game.placeOnStone(hinge.get(), pos, door.m_122424_());
		assertEquals(door, facing(game.state(pos)));

		game.click(pos);
		assertSame(other, game.state(pos).m_60734_());
		assertEquals(open, facing(game.state(pos)));
		assertTrue(data().m_128471_("IsOpen"));

		ticks(2);
		game.click(pos);
		assertSame(hinge.get(), game.state(pos).m_60734_());
		assertEquals(door, facing(game.state(pos)));
		assertFalse(data().m_128471_("IsOpen"));
	}

	/** With nothing to stand on (air below), the hinge is taken away and one plain hinge item is dropped. */
	@ParameterizedTest
	@MethodSource("hinges")
	void unsupportedHingeIsRemovedAndDropsOneHingeItem(Supplier<Block> hinge, Direction door) {
		// The stone sits at y = 5 with air below it. Placing against its south face puts the hinge
		// at z = 1 with nothing underneath.
		BlockPos wall = new BlockPos(pos.m_123341_(), 5, 0);
		game.level.m_7731_(wall, Blocks.f_50069_.m_49966_(), 3);
		// The count is taken first, so the new drop is the entity at index `entities`.
		int entities = game.level.entities.size();
		game.placeAgainst(hinge.get(), wall, Direction.SOUTH, door.m_122424_());
		BlockPos placed = wall.relative(Direction.SOUTH);
		assertSame(Blocks.f_50016_, game.state(placed).m_60734_());
		assertEquals(entities + 1, game.level.entities.size());
		ItemEntity drop = (ItemEntity) game.level.entities.get(entities);
		// R hinges also drop the plain hinge of their own family.
		Block plain = hinge == BengalModBlocks.WOOD_DOOR_HINGE || hinge == BengalModBlocks.WOOD_DOOR_HINGE_R ? BengalModBlocks.WOOD_DOOR_HINGE.get()
				: BengalModBlocks.WINDOW_HINGE.get();
		assertSame(plain.m_5456_(), drop.getItem().getItem());
		assertEquals(1, drop.getItem().m_41613_());
	}

	@Test
	void delayCountsDownOnePerServerTickBeforeTheNextSwing() {
		game.placeOnStone(BengalModBlocks.WOOD_DOOR_HINGE.get(), pos, Direction.NORTH);
		game.click(pos);
		// A click sets Delay to 2.
		assertEquals(2, data().m_128459_("Delay"));
		ticks(1);
		assertEquals(1, data().m_128459_("Delay"));
		// A click at Delay 1 is ignored, so the door stays open.
		game.click(pos);
		assertTrue(data().m_128471_("IsOpen"));
		ticks(1);
		assertEquals(0, data().m_128459_("Delay"));
		ticks(1);
		// Once Delay reaches 0, a further tick leaves it at 0.
		assertEquals(0, data().m_128459_("Delay"));
		game.click(pos);
		assertFalse(data().m_128471_("IsOpen"));
	}
}
