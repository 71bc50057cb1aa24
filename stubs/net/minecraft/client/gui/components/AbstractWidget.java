// Stand-in for the game's widget; a click lands at a fraction of its width.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	public Component message;
	public Tooltip tooltip;

	public AbstractWidget(final Component message) {
		this.message = message;
	}

	public void setMessage(final Component message) {
		this.message = message;
	}

	public abstract void onClick(double fraction);
}
