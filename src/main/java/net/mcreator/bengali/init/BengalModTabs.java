/*
 * Builds the mod's creative tab, which has a search bar and uses a new BengalModItems.TAB stack as
 * its icon.
 */
package net.mcreator.bengali.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class BengalModTabs {
	/**
	 * The field stays null until load() runs, so load() must be called before anything reads it.
	 */
	public static CreativeModeTab TAB_BENGALI_VILLAGE_PACK;

	public static void load() {
		TAB_BENGALI_VILLAGE_PACK = new CreativeModeTab("tabbengali_village_pack") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(BengalModItems.TAB.get());
			}

			@Override
			public boolean hasSearchBar() {
				return true;
			}
		}.m_40779_("item_search.png");
	}
}
