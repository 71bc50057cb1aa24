// Stand-in for the game's row of widgets.
package net.minecraft.client.gui.layouts;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.AbstractWidget;

public class LinearLayout {
	public final List<AbstractWidget> children = new ArrayList<>();

	public static LinearLayout horizontal() {
		return new LinearLayout();
	}

	/**
	 * Spacing is ignored here, unlike the game's layout.
	 */
	public LinearLayout spacing(final int spacing) {
		return this;
	}

	public void addChild(final AbstractWidget child) {
		this.children.add(child);
	}
}
