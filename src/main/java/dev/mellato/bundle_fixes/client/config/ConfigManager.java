/*
 * Keeps the mod's settings as one static Config and moves them to and from bundle_fixes.json in
 * the loader's config folder as pretty-printed JSON. getConfig returns the held object itself, so
 * changes made through it stay in memory until saveConfig writes them. loadConfig replaces that
 * object from disk, and resetConfig replaces it with defaults in memory only.
 */
package dev.mellato.bundle_fixes.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import dev.mellato.bundle_fixes.client.BundleFixesClient;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("bundle_fixes.json");
	private static Config config = Config.getDefault();

	public static Config getConfig() {
		return config;
	}

	/** A missing or broken file gives the defaults; save writes them back with every field. */
	public static void loadConfig(final boolean save) {
		// Reset first so that a failed or empty read leaves defaults, not settings from an earlier
		// load; Gson gives null for an empty file.
		config = Config.getDefault();
		if (Files.exists(FILE)) {
			try (Reader reader = Files.newBufferedReader(FILE)) {
				final Config loaded = GSON.fromJson(reader, Config.class);
				if (loaded != null) {
					config = loaded;
				}
			} catch (final IOException | JsonParseException e) {
				BundleFixesClient.LOGGER.error("Could not read {}", FILE, e);
			}
		}
		if (save) {
			saveConfig();
		}
	}

	public static void saveConfig() {
		try {
			// Makes the config folder on first save, since writeString needs it to exist.
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, GSON.toJson(config));
		} catch (final IOException e) {
			BundleFixesClient.LOGGER.error("Could not save {}", FILE, e);
		}
	}

	public static void resetConfig() {
		config = Config.getDefault();
	}
}
