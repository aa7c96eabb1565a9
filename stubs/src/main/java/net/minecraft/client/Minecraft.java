// Stand-in for Minecraft's Minecraft (the client): its player, keyboard, font and the open screen.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final Font font = new Font();
	public Screen screen;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/** Removes the open screen, then shows the new one at the default window's scaled size. */
	public void setScreen(Screen screen) {
		if (this.screen != null)
			this.screen.m_7861_();
		this.screen = screen;
		// Null stays null; the game may show the title screen instead.
		if (screen != null)
			screen.init(this, 427, 240);
	}
}
