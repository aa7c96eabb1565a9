// Stand-in for Minecraft's ServerLevel: a server world that runs scheduled block ticks as the server ticks.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private record ScheduledTick(BlockPos pos, Block block, long triggerTick) {
	}

	private final List<ScheduledTick> blockTicks = new ArrayList<>();
	private long gameTime;

	public ServerLevel() {
		super(false);
	}

	/** A block position keeps one pending tick for a block; a second request while it waits is dropped. */
	@Override
	public void m_186460_(BlockPos pos, Block block, int delay) {
		if (blockTicks.stream().noneMatch(t -> t.pos.equals(pos) && t.block == block))
			blockTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	/** Host side: one game tick; a due tick runs only if its block still stands there. */
	public void tick() {
		gameTime++;
		List<ScheduledTick> due = blockTicks.stream().filter(t -> t.triggerTick <= gameTime).toList();
		blockTicks.removeAll(due);
		for (ScheduledTick t : due) {
			BlockState state = m_8055_(t.pos);
			// The random argument is null here, unlike the game, which passes the level's random.
			if (state.m_60734_() == t.block)
				t.block.m_213897_(state, this, t.pos, null);
		}
	}
}
