/*
 * Integer slider that maps a min to max range onto the vanilla 0 to 1 slider position. Every
 * incoming position is snapped through a function from the caller, and the slider reports the
 * resulting integer through a change callback. Its label is the translation key formatted with the
 * current integer.
 */
package dev.mellato.bundle_fixes.client.gui.widget;

import java.util.function.Consumer;
import java.util.function.IntUnaryOperator;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.Component;

public class SliderWidget extends AbstractSliderButton {
	int min;
	int max;
	Consumer<Integer> changeCallback;
	IntUnaryOperator snapCallback;
	String translationKey;

	public SliderWidget(
		final String translationKey,
		final int min,
		final int max,
		final int initialValue,
		final Consumer<Integer> changeCallback,
		final IntUnaryOperator snapCallback
	) {
		// The position starts at 0, and the setValue call below moves it to the initial value
		// through the same snapping.
		super(0, 0, 150, 20, Component.translatable(translationKey), 0);

		this.min = min;
		this.max = max;
		this.changeCallback = changeCallback;
		this.snapCallback = snapCallback;
		this.translationKey = translationKey;

		this.setValue(toSliderValue(initialValue));
	}

	@Override
	protected void setValue(final double newValue) {
		// Converts the position to an integer, snaps it, then converts it back so the thumb rests
		// on a snapped value. For example, with min 4 and max 64, position 0.25 gives 19, and the
		// settings screen's snap raises that to 24.
		int actual = toActualValue(newValue);
		actual = this.snapCallback.applyAsInt(actual);
		super.setValue(toSliderValue(actual));
	}

	@Override
	protected void updateMessage() {
		this.setMessage(Component.translatable(this.translationKey, toActualValue(this.value)));
	}

	@Override
	protected void applyValue() {
		this.changeCallback.accept(toActualValue(this.value));
	}

	private double remap(
		final double input,
		final double inputA,
		final double inputB,
		final double outputA,
		final double outputB
	) {
		// Linear interpolation between the two ranges; inputA and inputB must differ, or the
		// division has no finite result.
		return (input - inputA) / (inputB - inputA) * (outputB - outputA) + outputA;
	}

	private double toSliderValue(final int actual) {
		return this.remap(actual, this.min, this.max, 0, 1);
	}

	private int toActualValue(final double sliderValue) {
		// The cast truncates toward zero, so a position between two integers yields the lower one.
		return (int) this.remap(sliderValue, 0, 1, this.min, this.max);
	}
}
