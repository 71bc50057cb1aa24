/*
 * Holds the mod's display settings as plain mutable fields whose initializers are the defaults.
 */
package dev.mellato.bundle_fixes.client.config;

public class Config {
	/// General
	public boolean fullItemTooltip = true;
	public boolean progressText = true;
	public boolean pageMode = false;

	/// Full view
	public int maxVisibleSlots = 64;

	/// Paged view
	public boolean pageText = true;
	public int slotsPerPage = 16;
	public boolean shrinkLastPage = true;

	/**
	 * Returns a fresh instance, so callers that change the defaults never share state.
	 */
	public static Config getDefault() {
		return new Config();
	}
}
