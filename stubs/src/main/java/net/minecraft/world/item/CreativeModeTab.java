// Stand-in for Minecraft's CreativeModeTab: a labelled tab whose icon and items the host asks for.
package net.minecraft.world.item;

import java.util.List;

import net.minecraftforge.registries.ForgeRegistries;

public abstract class CreativeModeTab {
	private final String label;
	private String backgroundSuffix = "items.png";
	private ItemStack iconItemStack = ItemStack.f_41583_;

	public CreativeModeTab(String label) {
		this.label = label;
	}

	public abstract ItemStack m_6976_();

	public boolean hasSearchBar() {
		return false;
	}

	public CreativeModeTab m_40779_(String backgroundSuffix) {
		this.backgroundSuffix = backgroundSuffix;
		return this;
	}

	/** Host side: the icon, made once when first drawn. */
	public ItemStack getIconItem() {
		if (iconItemStack.m_41619_())
			iconItemStack = m_6976_();
		return iconItemStack;
	}

	/** Host side: one stack of each registered item whose tab is this one, in registry order. */
	public void fillItemList(List<ItemStack> items) {
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item.getItemCategory() == this)
				items.add(new ItemStack(item));
	}

	public String getBackgroundSuffix() {
		return backgroundSuffix;
	}

	@Override
	public String toString() {
		return label;
	}
}
