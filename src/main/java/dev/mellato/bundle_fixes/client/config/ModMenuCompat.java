/*
 * Registers the settings screen with Mod Menu, which passes in the parent screen when it builds a
 * ConfigScreen.
 */
package dev.mellato.bundle_fixes.client.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.mellato.bundle_fixes.client.gui.screen.ConfigScreen;

public class ModMenuCompat implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return ConfigScreen::new;
	}
}
