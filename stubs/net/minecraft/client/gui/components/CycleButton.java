// Stand-in for the game's cycle button, in its on / off form.
package net.minecraft.client.gui.components;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.chat.Component;

public class CycleButton extends AbstractWidget {
	private final Component onLabel;
	private final Component offLabel;
	private boolean value;
	private Function<Boolean, Tooltip> tooltipSupplier = v -> null;
	private Component label;
	private BiConsumer<CycleButton, Boolean> onValueChange;

	private CycleButton(final Component onLabel, final Component offLabel, final boolean value) {
		super(onLabel);
		this.onLabel = onLabel;
		this.offLabel = offLabel;
		this.value = value;
	}

	public static CycleButton booleanBuilder(final Component onLabel, final Component offLabel, final boolean value) {
		return new CycleButton(onLabel, offLabel, value);
	}

	public CycleButton withTooltip(final Function<Boolean, Tooltip> tooltipSupplier) {
		this.tooltipSupplier = tooltipSupplier;
		return this;
	}

	/**
	 * Unlike the game, whose builder's create also takes position and size and returns a new
	 * button, this stub returns the same object.
	 */
	public CycleButton create(final Component label, final BiConsumer<CycleButton, Boolean> onValueChange) {
		this.label = label;
		this.onValueChange = onValueChange;
		this.update();
		return this;
	}

	@Override
	public void onClick(final double fraction) {
		this.value = !this.value;
		this.update();
		this.onValueChange.accept(this, this.value);
	}

	private void update() {
		this.setMessage(Component.translatable("options.generic_value", this.label, this.value ? this.onLabel : this.offLabel));
		this.tooltip = this.tooltipSupplier.apply(this.value);
	}
}
