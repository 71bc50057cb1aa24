// Stand-in for the game's yes / no screen.
package net.minecraft.client.gui.screens;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class ConfirmScreen extends Screen {
	public ConfirmScreen(final Consumer<Boolean> callback, final Component title, final Component body) {
		super(title);
		this.entries.add(body);
		// Made at construction; the game adds buttons in init.
		this.entries.add(Button.builder(Component.translatable("gui.yes"), b -> callback.accept(true)));
		this.entries.add(Button.builder(Component.translatable("gui.no"), b -> callback.accept(false)));
	}
}
