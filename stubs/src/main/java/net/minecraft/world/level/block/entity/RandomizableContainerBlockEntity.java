// Stand-in for Minecraft's RandomizableContainerBlockEntity (with BaseContainerBlockEntity): a block entity that is a container and opens a menu.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RandomizableContainerBlockEntity extends BlockEntity implements Container, MenuProvider {
	protected RandomizableContainerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	protected abstract NonNullList<ItemStack> m_7086_();

	protected abstract void m_6520_(NonNullList<ItemStack> items);

	protected abstract Component m_6820_();

	protected abstract AbstractContainerMenu m_6555_(int containerId, Inventory inventory);

	@Override
	public Component m_5446_() {
		return m_6820_();
	}

	@Override
	public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
		// Builds the menu with no lock check, unlike Minecraft, which gives null to a player who
		// may not open the container.
		return m_6555_(containerId, inventory);
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return m_7086_().get(slot);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		// The stack isn't trimmed to the container's stack limit, as Minecraft trims it.
		m_7086_().set(slot, stack);
		m_6596_();
	}

	/** Usable while this entity still stands in its world and the player is within 8 blocks of it. */
	@Override
	public boolean m_6542_(Player player) {
		double dx = player.position().f_82479_ - (f_58858_.m_123341_() + 0.5), dy = player.position().f_82480_ - (f_58858_.m_123342_() + 0.5),
				dz = player.position().f_82481_ - (f_58858_.m_123343_() + 0.5);
		return f_58857_.m_7702_(f_58858_) == this && dx * dx + dy * dy + dz * dz <= 64;
	}
}
