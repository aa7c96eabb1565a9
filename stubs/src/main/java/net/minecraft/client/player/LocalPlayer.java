// Stand-in for Minecraft's LocalPlayer: the client's side of the player; with no network, it speaks straight to its ServerPlayer.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class LocalPlayer {
	private final ServerPlayer server;

	public LocalPlayer(ServerPlayer server) {
		this.server = server;
	}

	/** Tells the server the menu is closed, then closes the screen, as the game does. */
	public void m_6915_() {
		server.m_6915_();
		Minecraft.m_91087_().setScreen(null);
	}
}
