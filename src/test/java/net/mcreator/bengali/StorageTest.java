/*
 * Drives the almirah and drawer through a shared game. Each test places the block on stone and
 * right-clicks it, which opens the server menu and the client screen, then works with slots and
 * checks what the block entity holds. useStorage does the common steps of opening, filling,
 * drawing and pressing Escape, and returns the screen for checks that belong to one block.
 * reloaded rebuilds a block entity from saved data to show that the contents persist. The game and
 * the client are static and shared by all tests, so each test uses its own position and reads only
 * the newest recorded blit and text.
 */
package net.mcreator.bengali;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.bengali.client.gui.AlmirahGUIScreen;
import net.mcreator.bengali.client.gui.DrawerGUIScreen;
import net.mcreator.bengali.init.BengalModBlockEntities;
import net.mcreator.bengali.init.BengalModBlocks;
import net.mcreator.bengali.init.BengalModItems;
import net.mcreator.bengali.init.BengalModMenus;
import net.mcreator.bengali.world.inventory.AlmirahGUIMenu;
import net.mcreator.bengali.world.inventory.DrawerGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

class StorageTest {
	/**
	 * Shared by every test, so each test places its block at a different x (0, 3, 6) to keep the
	 * block entities apart.
	 */
	private static final Game game = new Game();
	/**
	 * The single client instance whose open screen, keyboard and font the tests inspect.
	 */
	private static final Minecraft minecraft = Minecraft.m_91087_();

	/** Opens the block's GUI by right-click, puts a stack in its first slot, draws the screen and closes it with Escape. */
	private AbstractContainerScreen<?> useStorage(Block block, BlockPos pos, String texture, String label) {
		game.placeOnStone(block, pos, Direction.NORTH);
		game.click(pos);
		// Right-clicking must have opened a container screen on the client; assertInstanceOf also
		// returns it with that type.
		AbstractContainerScreen<?> screen = assertInstanceOf(AbstractContainerScreen.class, minecraft.screen);
		// The client screen and the player's server-side open menu must be the same menu class.
		assertSame(screen.getMenu().getClass(), game.player.f_36096_.getClass());
		assertTrue(minecraft.f_91068_.isSendRepeatsToGui());

		// Menu slot 0 is the block's first storage slot; the checks at the end show that the 5
		// baskets reached the block entity.
		screen.getMenu().f_38839_.get(0).m_5852_(new ItemStack(BengalModItems.BASKET.get(), 5));
		screen.m_6305_(new PoseStack(), 0, 0, 0);
		// Blits build up in a static list across tests, so only the newest one, drawn by this
		// render, is checked as the background.
		GuiComponent.Blit background = GuiComponent.blits.get(GuiComponent.blits.size() - 1);
		assertEquals(texture, background.texture().toString());
		// The PNG is read from the classpath; a missing file gives null here, and the test fails
		// on it.
		assertEquals(176, RenderSystem.getTexture(background.texture()).getWidth());
		assertEquals(166, RenderSystem.getTexture(background.texture()).getHeight());
		// The panel is centred: the client opens screens 427 wide, so x is (427 - 176) / 2 = 125
		// with integer division.
		assertEquals((screen.width - 176) / 2, background.x());
		// Labels are drawn after the background, so the newest recorded text is this screen's
		// label.
		Font.Drawn drawn = minecraft.font.drawn.get(minecraft.font.drawn.size() - 1);
		assertEquals(label, drawn.text());

		// 256 is the Escape key code; it must be handled, close the screen, turn key repeat back
		// off and clear the player's open menu.
		assertTrue(screen.m_7933_(256, 0, 0));
		assertNull(minecraft.screen);
		assertFalse(minecraft.f_91068_.isSendRepeatsToGui());
		assertNull(game.player.f_36096_);

		// Read back from the level, not the menu, to prove that the item landed in the block
		// entity itself.
		Container stored = (Container) game.level.m_7702_(pos);
		assertEquals(5, stored.m_8020_(0).m_41613_());
		assertSame(BengalModItems.BASKET.get(), stored.m_8020_(0).getItem());
		return screen;
	}

	/**
	 * Builds a new block entity of the type in the block's default state and loads it from the
	 * placed entity's saved tag, so anything that survives has been written and read back.
	 */
	private static Container reloaded(BlockEntityType<?> type, BlockPos pos, Block block) {
		BlockEntity fresh = type.create(pos, block.m_49966_());
		fresh.m_142466_(game.level.m_7702_(pos).m_187480_());
		return (Container) fresh;
	}

	@Test
	void almirahOpensItsGuiKeepsItemsAndClosesOnEscape() {
		BlockPos pos = new BlockPos(0, 1, 0);
		AbstractContainerScreen<?> screen = useStorage(BengalModBlocks.ALMIRAH.get(), pos, "bengal:textures/screens/almirah_gui.png", "gui.bengal.almirah_gui.label_drawer");
		assertInstanceOf(AlmirahGUIScreen.class, screen);
		AlmirahGUIMenu menu = assertInstanceOf(AlmirahGUIMenu.class, screen.getMenu());
		assertSame(BengalModMenus.ALMIRAH_GUI.get(), menu.getType());
		assertEquals(pos, new BlockPos(menu.x, menu.y, menu.z));
		// 27 storage slots followed by the player's 36 inventory slots.
		assertEquals(27 + 36, menu.f_38839_.size());
		// After a save and a load, the first slot still holds the 5 baskets.
		assertEquals(5, reloaded(BengalModBlockEntities.ALMIRAH.get(), pos, BengalModBlocks.ALMIRAH.get()).m_8020_(0).m_41613_());
	}

	@Test
	void drawerOpensItsGuiKeepsItemsAndClosesOnEscape() {
		BlockPos pos = new BlockPos(3, 1, 0);
		AbstractContainerScreen<?> screen = useStorage(BengalModBlocks.DRAWER.get(), pos, "bengal:textures/screens/drawer_gui.png", "gui.bengal.drawer_gui.label_drawer");
		assertInstanceOf(DrawerGUIScreen.class, screen);
		assertSame(BengalModMenus.DRAWER_GUI.get(), assertInstanceOf(DrawerGUIMenu.class, screen.getMenu()).getType());
		assertEquals(5, reloaded(BengalModBlockEntities.DRAWER.get(), pos, BengalModBlocks.DRAWER.get()).m_8020_(0).m_41613_());
	}

	@Test
	void shiftClickMovesAStackIntoTheStorageAndBack() {
		BlockPos pos = new BlockPos(6, 1, 0);
		game.placeOnStone(BengalModBlocks.ALMIRAH.get(), pos, Direction.NORTH);
		game.click(pos);
		AlmirahGUIMenu menu = (AlmirahGUIMenu) game.player.f_36096_;
		Container almirah = (Container) game.level.m_7702_(pos);
		// 60 baskets in storage slot 1 leave room for 4 more before the stack reaches 64.
		almirah.m_6836_(1, new ItemStack(BengalModItems.BASKET.get(), 60));
		game.player.m_150109_().m_6836_(9, new ItemStack(BengalModItems.BASKET.get(), 10));

		// Player slot 9 is menu slot 27: it tops up the almirah's stack of 60 to 64, the rest goes into its first empty slot.
		menu.m_7648_(game.player, 27);
		assertTrue(game.player.m_150109_().m_8020_(9).m_41619_());
		assertEquals(64, almirah.m_8020_(1).m_41613_());
		// 60 + 4 = 64 in slot 1, and the other 10 - 4 = 6 land in slot 0, the first empty one.
		assertEquals(6, almirah.m_8020_(0).m_41613_());

		// From the almirah to the player: the hotbar's last slot is filled first.
		menu.m_7648_(game.player, 0);
		assertTrue(almirah.m_8020_(0).m_41619_());
		// Index 9, emptied above, is passed over in favour of index 8.
		assertEquals(6, game.player.m_150109_().m_8020_(8).m_41613_());
	}
}
