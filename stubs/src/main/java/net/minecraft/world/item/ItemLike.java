// Stand-in for Minecraft's ItemLike: anything that stands for an item (an item, or a block through its item).
package net.minecraft.world.item;

public interface ItemLike {
	Item m_5456_();
}
