// Stand-in for the game's client main: starts the mod and shows its screens as text.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.layouts.LinearLayout;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Unlike the game's client main, which launches the game, this stub reads fabric.mod.json and the
 * en_us lang file from the class path, runs each client and modmenu entry point, and treats
 * screens as printed text driven by lines of input.
 */
public class Main {
	/** A line "N" presses widget N; "N F" clicks it at fraction F of its width. */
	public static void main(final String[] args) throws Exception {
		final Screen parent = start();
		final Minecraft minecraft = Minecraft.getInstance();
		final Scanner input = new Scanner(System.in);
		List<AbstractWidget> widgets = show(minecraft.screen);
		while (minecraft.screen != parent && input.hasNextLine()) {
			final Scanner words = new Scanner(input.nextLine());
			final int number = words.hasNextInt() ? words.nextInt() : 0;
			if (number > 0 && number <= widgets.size()) {
				widgets.get(number - 1).onClick(words.hasNextDouble() ? words.nextDouble() : 0.5);
			}
			widgets = show(minecraft.screen);
		}
	}

	/** Starts the mod and opens its screen as Mod Menu does; returns Mod Menu's screen. */
	public static Screen start() throws Exception {
		final JsonObject mod = read("fabric.mod.json", JsonObject.class);
		Component.TRANSLATIONS.putAll(read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json", Map.class));
		final JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (final JsonElement name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) create(name)).onInitializeClient();
		}
		final Screen parent = new Screen(Component.literal("Mods"));
		for (final JsonElement name : entrypoints.getAsJsonArray("modmenu")) {
			Minecraft.getInstance().setScreen(((ModMenuApi) create(name)).getModConfigScreenFactory().create(parent));
		}
		return parent;
	}

	/** Prints the screen; returns its widgets in the order numbered. */
	public static List<AbstractWidget> show(final Screen screen) {
		System.out.println("== " + screen.title + " ==");
		final List<AbstractWidget> widgets = new ArrayList<>();
		for (final Object entry : screen.entries) {
			for (final Object item : entry instanceof LinearLayout layout ? layout.children : List.of(entry)) {
				if (item instanceof AbstractWidget widget) {
					widgets.add(widget);
					System.out.println(widgets.size() + ". [" + widget.message + "] " + (widget.tooltip == null ? "" : widget.tooltip.message()));
				} else {
					System.out.println(item);
				}
			}
		}
		return widgets;
	}

	private static <T> T read(final String resource, final Class<T> type) {
		return new Gson().fromJson(new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(resource)), type);
	}

	private static Object create(final JsonElement className) throws Exception {
		return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
	}
}
