/*
 * Runs the settings screen through the stub client. Before each test, settings are reset in memory
 * and the screen is opened as Mod Menu would open it. Widgets are then pressed by index, and
 * results are read back from config/bundle_fixes.json in the working folder. The tests expect each
 * press to save, so the file carries values between tests, and saved() reloads it to check them.
 */
package dev.mellato.bundle_fixes.client;

import static org.junit.jupiter.api.Assertions.*;

import dev.mellato.bundle_fixes.client.config.Config;
import dev.mellato.bundle_fixes.client.config.ConfigManager;
import dev.mellato.bundle_fixes.client.config.ModMenuCompat;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BundleFixesClientTest {
	private final Path file = Path.of("config/bundle_fixes.json");
	private final Screen parent = new Screen(Component.literal("Mods"));

	@BeforeEach
	void openFromModMenu() {
		// This resets memory only; the file keeps an earlier test's values until a press saves.
		ConfigManager.resetConfig();
		Minecraft.getInstance().setScreen(new ModMenuCompat().getModConfigScreenFactory().create(this.parent));
	}

	private static void click(final int widget, final double fraction) {
		// show prints the screen and returns its widgets in display order, counted from 0 here
		// while Main's input counts from 1; the fraction matters only to sliders.
		Main.show(Minecraft.getInstance().screen).get(widget).onClick(fraction);
	}

	/**
	 * Reloads from disk without saving, so the result is what the last save wrote, not the
	 * in-memory object.
	 */
	private static Config saved() {
		ConfigManager.loadConfig(false);
		return ConfigManager.getConfig();
	}

	@Test
	void startLoadsSettingsAndScreenTextsAreTranslated() throws Exception {
		Files.writeString(this.file, "{\"slotsPerPage\": 24}");
		final PrintStream out = System.out;
		final ByteArrayOutputStream shown = new ByteArrayOutputStream();
		System.setOut(new PrintStream(shown));
		Main.start();
		// The file held only slotsPerPage, so this shows that start wrote back the other fields
		// filled in.
		assertTrue(Files.readString(this.file).contains("\"shrinkLastPage\": true"));
		// Toggles show their other value, Reset its confirm screen.
		for (final int widget : new int[] {0, 1, 2, 5, 6, 7}) {
			click(widget, 0.5);
		}
		// Prints the screen opened by the last press, the Reset confirm screen, so its texts are
		// checked too.
		Main.show(Minecraft.getInstance().screen);
		System.setOut(out);
		// An untranslated key prints as itself, with a dot between letters, which this pattern
		// catches.
		assertFalse(shown.toString().matches("(?s).*\\w\\.\\w.*"), shown.toString());
		assertTrue(shown.toString().contains("Slots per page: 24"));
	}

	@Test
	void columnsGrowAbove16And36Items() {
		// 16 and 36 are the last counts at 4 and 6 columns: 17 gives 6 and 37 gives 8.
		assertArrayEquals(new int[] {4, 6, 6, 8}, IntStream.of(16, 17, 36, 37).map(BundleFixesClient::getTooltipCols).toArray());
	}

	@Test
	void savedValueIsReadBackAndBrokenFileGivesDefaults() throws Exception {
		ConfigManager.getConfig().slotsPerPage = 24;
		ConfigManager.saveConfig();
		assertEquals(24, saved().slotsPerPage);
		// Without the closing brace Gson throws, so loadConfig falls back to the default of 16.
		Files.writeString(this.file, "{\"slotsPerPage\": 24");
		assertEquals(16, saved().slotsPerPage);
	}

	@Test
	void togglePressSavesFlippedValue() {
		click(0, 0.5);
		assertTrue(saved().pageMode);
	}

	@Test
	void sliderSnapsUpToColumnMultiple() {
		// A press just past the middle is expected to give 36, a multiple of the 6 columns that 36
		// items use.
		click(3, 0.51);
		assertEquals(36, saved().maxVisibleSlots);
	}

	@Test
	void resetNoKeepsValuesAndYesSavesDefaults() {
		// Widget 7 opens the confirm screen, whose body text is no widget, so 0 is Yes and 1 is
		// No; 8 is then expected to lead back to the parent.
		click(0, 0.5);
		click(7, 0.5);
		click(1, 0.5);
		assertTrue(saved().pageMode);
		click(7, 0.5);
		click(0, 0.5);
		assertFalse(saved().pageMode);
		click(8, 0.5);
		assertSame(this.parent, Minecraft.getInstance().screen);
	}
}
