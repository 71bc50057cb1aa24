// Stand-in for the game's slider: a value from 0 to 1.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
	protected double value;

	/**
	 * Position and size are ignored here, unlike the game's slider.
	 */
	public AbstractSliderButton(final int x, final int y, final int width, final int height, final Component message, final double value) {
		super(message);
		this.value = value;
	}

	protected void setValue(final double value) {
		final double old = this.value;
		this.value = Math.max(0, Math.min(1, value));
		if (this.value != old) {
			this.applyValue();
		}
		this.updateMessage();
	}

	@Override
	public void onClick(final double fraction) {
		this.setValue(fraction);
	}

	protected abstract void updateMessage();

	protected abstract void applyValue();
}
