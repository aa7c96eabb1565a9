package net.mcreator.bengali.world.inventory;

import java.util.HashMap;

import net.mcreator.bengali.init.BengalModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The almirah's menu: its block entity's 27 slots, then the player's inventory and hotbar, laid out
 * on the 176 by 166 panel. The extra data carries the block position.
 */
public class AlmirahGUIMenu extends AbstractContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Container container;

	public AlmirahGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BengalModMenus.ALMIRAH_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// The block entity at pos must be a Container, or this cast throws.
		this.container = (Container) world.m_7702_(pos);
		// Menu slots 0 to 26 are the block entity's slots 0 to 26 in row order, at y 18, 36 and
		// 54. The shift-click code relies on this through its 27 boundary.
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 9; ++col)
				this.m_38897_(new Slot(container, col + row * 9, 8 + col * 18, 18 + row * 18));
		// row + 1 skips inventory slots 0 to 8, so this adds inventory slots 9 to 35 as menu slots
		// 27 to 53, at y 84, 102 and 120.
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 9; ++col)
				this.m_38897_(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
		// The hotbar is inventory slots 0 to 8, added last as menu slots 54 to 62.
		for (int col = 0; col < 9; ++col)
			this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return this.container.m_6542_(player);
	}

	/**
	 * Shift-click: a stack in the almirah goes to the player's slots (hotbar end first), a stack of
	 * the player's goes into the almirah.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// The copy taken before the move is returned. When nothing could be moved, the empty stack
		// is returned instead.
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// Below 27 the stack is in the almirah. With reverse set to true, the player's slots
			// are filled from the last one, so the hotbar fills first.
			if (index < 27) {
				if (!this.m_38903_(itemstack1, 27, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 0, 27, false)) {
				return ItemStack.f_41583_;
			}
			// If the source stack was emptied, the slot gets the empty stack. Otherwise the slot
			// is only marked changed.
			if (itemstack1.m_41619_())
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
		}
		return itemstack;
	}
}
