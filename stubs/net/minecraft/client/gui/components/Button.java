// Stand-in for the game's button, built by its own builder calls.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final Consumer<Button> onPress;

	private Button(final Component message, final Consumer<Button> onPress) {
		super(message);
		this.onPress = onPress;
	}

	public static Button builder(final Component message, final Consumer<Button> onPress) {
		return new Button(message, onPress);
	}

	/**
	 * Width is ignored here; the game's builder sets it.
	 */
	public Button width(final int width) {
		return this;
	}

	public Button build() {
		return this;
	}

	@Override
	public void onClick(final double fraction) {
		this.onPress.accept(this);
	}
}
