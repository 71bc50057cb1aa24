// Stand-in for the game's options screen, here its own option list and footer.
package net.minecraft.client.gui.screens.options;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.layouts.LinearLayout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public abstract class OptionsSubScreen extends Screen {
	protected final Screen lastScreen;
	/**
	 * Both list and layout are this screen here, unlike the game's option list and
	 * header-and-footer layout.
	 */
	protected OptionsSubScreen list;
	protected final OptionsSubScreen layout = this;

	public OptionsSubScreen(final Screen lastScreen, final Object options, final Component title) {
		super(title);
		this.lastScreen = lastScreen;
	}

	@Override
	public void init() {
		this.list = this;
		this.addOptions();
		this.addFooter();
	}

	protected abstract void addOptions();

	protected abstract void addFooter();

	public void onClose() {
		Minecraft.getInstance().setScreen(this.lastScreen);
	}

	public void addHeader(final Component header) {
		this.entries.add(header);
	}

	public void addBig(final AbstractWidget widget) {
		this.entries.add(widget);
	}

	public void addSmall(final List<AbstractWidget> widgets) {
		this.entries.addAll(widgets);
	}

	public LinearLayout addToFooter(final LinearLayout footer) {
		this.entries.add(footer);
		return footer;
	}
}
