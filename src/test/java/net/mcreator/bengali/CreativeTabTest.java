/*
 * Checks the mod's creative tab: its icon item, its search bar and its background suffix. It also
 * checks that the tab lists exactly the registered block items, minus the window and the wood
 * door.
 */
package net.mcreator.bengali;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.bengali.init.BengalModItems;
import net.mcreator.bengali.init.BengalModTabs;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

class CreativeTabTest {
	@Test
	void tabShowsTheTabIconAndEveryBlockItemButWindowAndWoodDoor() {
		// The server is built only for its side effect of registering content. Registry objects
		// are empty until then.
		new MinecraftServer();
		CreativeModeTab tab = BengalModTabs.TAB_BENGALI_VILLAGE_PACK;
		assertSame(BengalModItems.TAB.get(), tab.getIconItem().getItem());
		assertTrue(tab.hasSearchBar());
		assertEquals("item_search.png", tab.getBackgroundSuffix());

		List<ItemStack> listed = new ArrayList<>();
		tab.fillItemList(listed);
		// Takes every BlockItem in the item registry. Window and wood door are then removed, since
		// the tab must leave them out.
		Set<Item> expected = ForgeRegistries.ITEMS.getValues().stream().filter(item -> item instanceof BlockItem).collect(Collectors.toSet());
		expected.remove(BengalModItems.WINDOW.get());
		expected.remove(BengalModItems.WOOD_DOOR.get());
		// The set comparison ignores order and repeats. The size check below catches any item that
		// is listed twice.
		assertEquals(expected, listed.stream().map(ItemStack::getItem).collect(Collectors.toSet()));
		assertEquals(63, listed.size());
		// Confirms that the clay stove, which has no block entity, still counts as a block item
		// the tab must show.
		assertTrue(expected.contains(BengalModItems.CLAY_STOVE.get()));
	}
}
