// Stand-in for the game client: holds the current screen.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Object options = new Object();
	public Screen screen;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public void setScreen(final Screen screen) {
		this.screen = screen;
		screen.init();
	}
}
