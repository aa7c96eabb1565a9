// Stand-in for Minecraft's ItemStack: an item and a count; EMPTY has none.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean m_41619_() {
		return item == null || count <= 0;
	}

	public ItemStack m_41777_() {
		return m_41619_() ? f_41583_ : new ItemStack(item, count);
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	/**
	 * Gives null for EMPTY where the game gives air, so getMaxStackSize throws on it.
	 */
	public Item getItem() {
		return item;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void shrink(int amount) {
		this.count -= amount;
	}

	public int getMaxStackSize() {
		return item.getMaxStackSize();
	}

	/** Host side: writes the item id and count. */
	public CompoundTag save(CompoundTag tag) {
		tag.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
		// The game writes Count as a byte.
		tag.putInt("Count", count);
		return tag;
	}

	public static ItemStack of(CompoundTag tag) {
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.m_128461_("id"))), tag.getInt("Count"));
	}

	@Override
	public String toString() {
		return m_41613_() + " " + item;
	}
}
