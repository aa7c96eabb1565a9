// Stand-in for Minecraft's AbstractContainerMenu: a menu's slots, with the game's stack merging for shift-clicks.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.create();
	private final MenuType<?> menuType;
	public final int containerId;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	public void m_6877_(Player player) {
	}

	/** Merges the stack into matching stacks of slots start..end-1, then puts the rest into the first empty one. */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
			for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
				ItemStack there = slot.m_7993_();
				// Matches on item only; the game also needs equal tags.
				if (pass == 0 && !there.m_41619_() && there.getItem() == stack.getItem()) {
					int room = Math.min(stack.m_41613_(), there.getMaxStackSize() - there.m_41613_());
					if (room > 0) {
						there.setCount(there.m_41613_() + room);
						stack.shrink(room);
						slot.m_6654_();
						moved = true;
					}
				} else if (pass == 1 && there.m_41619_() && slot.m_5857_(stack)) {
					// Moves the whole stack, where the game caps it at the slot's limit.
					slot.m_5852_(stack.m_41777_());
					stack.setCount(0);
					moved = true;
				}
			}
		}
		return moved;
	}
}
