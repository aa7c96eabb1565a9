// Stand-in for Minecraft's Level: block states by position (air where none is set), block entities, entities and played sounds.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements LevelAccessor {
	/** One sound played in the world, as a listener nearby would hear it. */
	public record PlayedSound(ResourceLocation sound, BlockPos pos, float volume, float pitch) {
	}

	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<PlayedSound> sounds = new ArrayList<>();
	private final boolean isClientSide;

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	@Override
	public boolean m_5776_() {
		return isClientSide;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/** Replaces the state; a new block drops the old block entity, calls onPlace and then makes its own entity. */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored, unlike the game, which uses them for neighbour updates and client
		// sync.
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		states.put(pos, state);
		BlockEntity existing = blockEntities.get(pos);
		if (existing != null && (existing.isRemoved() || old.m_60734_() != state.m_60734_())) {
			existing.m_7651_();
			blockEntities.remove(pos);
		}
		state.m_60734_().m_6807_(state, this, pos, old, false);
		if (state.m_60734_() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
			BlockEntity created = entityBlock.m_142194_(pos, state);
			if (created != null) {
				created.setLevel(this);
				blockEntities.put(pos, created);
			}
		}
		return true;
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Sets air there; the stand-in has no loot tables, so nothing drops either way. */
	@Override
	public boolean m_46961_(BlockPos pos, boolean dropBlock) {
		// No break particles or sound, unlike the game's destroyBlock.
		return m_8055_(pos).m_60734_() != Blocks.f_50016_ && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(sound.m_11660_(), pos, volume, pitch));
	}

	/** Plays on the client only; a server level does nothing, as in the game. */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	/** Would send the change to the clients; the stand-in has none apart from this same world. */
	public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	public abstract void m_186460_(BlockPos pos, Block block, int delay);
}
