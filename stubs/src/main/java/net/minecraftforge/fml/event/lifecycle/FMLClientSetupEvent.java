// Stand-in for Forge's FMLClientSetupEvent: posted on the mod bus; enqueued work runs after the event, on the host's thread.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public void enqueueWork(Runnable runnable) {
		work.add(runnable);
	}

	/** Host side: runs what the listeners enqueued. */
	public void runEnqueuedWork() {
		work.forEach(Runnable::run);
	}
}
