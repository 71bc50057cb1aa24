// Stand-in for the game's text; an unknown key shows as itself.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class Component {
	/** The game's translations used here; the mod's are added at its start. */
	public static final Map<String, String> TRANSLATIONS = new HashMap<>(Map.of(
		"options.generic_value", "%s: %s",
		"options.visible", "Shown",
		"options.hidden", "Hidden",
		"gui.done", "Done",
		"gui.yes", "Yes",
		"gui.no", "No"));
	private final Supplier<String> text;

	private Component(final Supplier<String> text) {
		this.text = text;
	}

	public static Component literal(final String text) {
		return new Component(() -> text);
	}

	public static Component translatable(final String key, final Object... args) {
		return new Component(() -> String.format(TRANSLATIONS.getOrDefault(key, key), args));
	}

	@Override
	public String toString() {
		return this.text.get();
	}
}
