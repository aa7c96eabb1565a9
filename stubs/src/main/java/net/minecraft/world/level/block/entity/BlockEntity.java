// Stand-in for Minecraft's BlockEntity, with Forge's persistent data: saved and loaded with the entity's own data.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The state argument isn't kept, unlike Minecraft, which stores it on the entity.
 */
public class BlockEntity {
	private final BlockEntityType<?> type;
	protected final BlockPos f_58858_;
	protected Level f_58857_;
	private CompoundTag persistentData = new CompoundTag();
	private boolean remove;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.f_58858_ = pos;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public void m_142466_(CompoundTag tag) {
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData");
	}

	protected void m_183515_(CompoundTag tag) {
	}

	public final CompoundTag m_187482_() {
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		tag.m_128365_("ForgeData", persistentData);
		return tag;
	}

	public final CompoundTag m_187480_() {
		CompoundTag tag = m_187482_();
		tag.m_128359_("id", String.valueOf(ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type)));
		tag.putInt("x", f_58858_.m_123341_());
		tag.putInt("y", f_58858_.m_123342_());
		tag.putInt("z", f_58858_.m_123343_());
		return tag;
	}

	public BlockPos m_58899_() {
		return f_58858_;
	}

	public BlockEntityType<?> getType() {
		return type;
	}

	/** Host side: the world this entity was put into. */
	public void setLevel(Level level) {
		this.f_58857_ = level;
	}

	public void m_7651_() {
		remove = true;
	}

	public boolean isRemoved() {
		return remove;
	}

	/**
	 * Does nothing here, unlike Minecraft, which marks the chunk as needing a save and updates
	 * nearby comparators.
	 */
	public void m_6596_() {
	}
}
