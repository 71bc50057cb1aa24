// Stand-in for the game's screen: a title and its entries in order.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Screen {
	public final Component title;
	public final List<Object> entries = new ArrayList<>();

	public Screen(final Component title) {
		this.title = title;
	}

	public void init() {
	}
}
