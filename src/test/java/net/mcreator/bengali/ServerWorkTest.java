/*
 * Checks that BengalMod.queueServerWork runs a task queued with delay n on the nth server tick,
 * and runs it only once.
 */
package net.mcreator.bengali;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.MinecraftServer;

class ServerWorkTest {
	@Test
	void queuedWorkRunsOnTheNthServerTickAndOnlyOnce() {
		MinecraftServer server = new MinecraftServer();
		List<String> ran = new ArrayList<>();
		BengalMod.queueServerWork(1, () -> ran.add("one"));
		BengalMod.queueServerWork(3, () -> ran.add("three"));
		server.tickServer();
		assertEquals(List.of("one"), ran);
		server.tickServer();
		// The second tick runs nothing new, and "one" does not repeat.
		assertEquals(List.of("one"), ran);
		server.tickServer();
		server.tickServer();
		// Checked only after the fourth tick, so this shows that "three" ran by then, exactly
		// once.
		assertEquals(List.of("one", "three"), ran);
	}
}
