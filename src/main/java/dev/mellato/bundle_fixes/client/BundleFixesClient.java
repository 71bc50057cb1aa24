/*
 * Client entry point that loads the config at startup and supplies a column count that grows with
 * the number of items.
 */
package dev.mellato.bundle_fixes.client;

import dev.mellato.bundle_fixes.client.config.ConfigManager;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BundleFixesClient implements ClientModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("full_bundle_tooltip");

	@Override
	public void onInitializeClient() {
		ConfigManager.loadConfig(true);
	}

	/**
	 * Uses 4 columns for up to 16 items, 6 for 17 to 36, and 8 above 36; for example, 20 items
	 * gives 6.
	 */
	public static int getTooltipCols(final int numItems) {
		int cols = 4;
		if (numItems > 36) {
			cols = 8;
		} else if (numItems > 16) {
			cols = 6;
		}
		return cols;
	}
}
