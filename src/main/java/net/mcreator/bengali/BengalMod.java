package net.mcreator.bengali;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.bengali.init.BengalModBlockEntities;
import net.mcreator.bengali.init.BengalModBlocks;
import net.mcreator.bengali.init.BengalModItems;
import net.mcreator.bengali.init.BengalModMenus;
import net.mcreator.bengali.init.BengalModTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import software.bernie.geckolib3.GeckoLib;

@Mod("bengal")
public class BengalMod {
	public BengalMod() {
		// The tab must exist before BengalModItems is first touched, since its fields read it.
		BengalModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		BengalModBlocks.REGISTRY.register(bus);
		BengalModItems.REGISTRY.register(bus);
		BengalModBlockEntities.REGISTRY.register(bus);
		BengalModMenus.REGISTRY.register(bus);
		GeckoLib.initialize();
		// Registers this instance on the game event bus, not the mod bus, so the instance method
		// tick receives server ticks.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/** Each entry is a task and the server ticks left before it runs. */
	private static final ConcurrentLinkedQueue<WorkItem> workQueue = new ConcurrentLinkedQueue<>();

	private static class WorkItem {
		final Runnable task;
		int ticksLeft;

		WorkItem(Runnable task, int ticksLeft) {
			this.task = task;
			this.ticksLeft = ticksLeft;
		}
	}

	/** Runs the task at the end of the tick-th server tick from now. */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new WorkItem(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Both phases fire every tick, so counting only END gives one decrement per tick. A delay
		// of 20 runs after 20 ticks.
		if (event.phase == TickEvent.Phase.END) {
			List<WorkItem> due = new ArrayList<>();
			// A delay of zero or less still waits for the end of the next tick.
			for (WorkItem work : workQueue)
				if (--work.ticksLeft <= 0)
					due.add(work);
			// Due items leave the queue before any of them runs, so work a task queues starts
			// counting on the following tick.
			workQueue.removeAll(due);
			due.forEach(work -> work.task.run());
		}
	}
}
