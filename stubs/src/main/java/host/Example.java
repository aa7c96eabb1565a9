// The host's part of the example: starts the stand-in game with the mod loaded, then plays a player's turn and prints what happened.
package host;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.bengali.init.BengalModItems;
import net.mcreator.bengali.init.BengalModTabs;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Example {
	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer();
		System.out.println("Loaded mod bengal:");
		System.out.println("  blocks:             " + count(ForgeRegistries.BLOCKS));
		System.out.println("  block entity types: " + count(ForgeRegistries.BLOCK_ENTITY_TYPES));
		System.out.println("  items:              " + count(ForgeRegistries.ITEMS));
		System.out.println("  menu types:         " + count(ForgeRegistries.MENU_TYPES));
		List<ItemStack> tab = new ArrayList<>();
		BengalModTabs.TAB_BENGALI_VILLAGE_PACK.fillItemList(tab);
		System.out.println("Creative tab " + BengalModTabs.TAB_BENGALI_VILLAGE_PACK + ": icon " + BengalModTabs.TAB_BENGALI_VILLAGE_PACK.getIconItem() + ", "
				+ tab.size() + " items, clay stove listed: " + tab.stream().anyMatch(s -> s.getItem() == BengalModItems.CLAY_STOVE.get()));
	}

	private static <V> long count(IForgeRegistry<V> registry) {
		return registry.getValues().stream().filter(v -> registry.getKey(v).m_135827_().equals("bengal")).count();
	}
}
