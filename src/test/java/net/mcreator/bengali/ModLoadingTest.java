/*
 * The registered chair cannot be looked up until a server has been built. After that, the test
 * checks how many entries each registry holds under the "bengal" namespace. It also checks that
 * "bengal:chair" is a ChairBlock, with a ChairDisplayItem under the same id that points back to
 * it.
 */
package net.mcreator.bengali;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import net.mcreator.bengali.block.ChairBlock;
import net.mcreator.bengali.block.display.ChairDisplayItem;
import net.mcreator.bengali.init.BengalModBlocks;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class ModLoadingTest {
	@Test
	void loadingRegistersAllContentUnderBengalAndNotBefore() {
		// Getting the chair before loading throws NullPointerException with a message naming the
		// missing id.
		NullPointerException early = assertThrows(NullPointerException.class, BengalModBlocks.CHAIR::get);
		assertEquals("Registry Object not present: bengal:chair", early.getMessage());

		new MinecraftServer();

		// Each count includes only entries under the "bengal" namespace, using the helper below.
		assertEquals(65, count(ForgeRegistries.BLOCKS));
		assertEquals(64, count(ForgeRegistries.BLOCK_ENTITY_TYPES));
		assertEquals(66, count(ForgeRegistries.ITEMS));
		assertEquals(2, count(ForgeRegistries.MENU_TYPES));
		assertInstanceOf(ChairBlock.class, BengalModBlocks.CHAIR.get());
		assertSame(BengalModBlocks.CHAIR.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("bengal:chair")));
		ChairDisplayItem item = assertInstanceOf(ChairDisplayItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("bengal:chair")));
		// The item registered as "bengal:chair" must hold the very same block instance.
		assertSame(BengalModBlocks.CHAIR.get(), item.getBlock());
	}

	private static <V> long count(IForgeRegistry<V> registry) {
		// Counts by namespace: "bengal:chair" is counted, while an entry such as "minecraft:stone"
		// is not.
		return registry.getValues().stream().filter(v -> registry.getKey(v).m_135827_().equals("bengal")).count();
	}
}
