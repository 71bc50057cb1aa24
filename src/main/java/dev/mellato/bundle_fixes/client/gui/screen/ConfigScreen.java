/*
 * Builds the mod's settings screen in three headed sections: general toggles, a slot-limit slider
 * for the full view, and a per-page slider with two toggles for the paged view. Each control reads
 * its starting value from ConfigManager.getConfig() when it is built. Each change is written back
 * and saved right away, so the screen keeps no pending state and needs no apply step. The footer
 * holds a confirmed reset and a Done button. After the reset dialog closes, the screen is built
 * again so that its controls read the current values.
 */
package dev.mellato.bundle_fixes.client.gui.screen;

import dev.mellato.bundle_fixes.client.BundleFixesClient;
import dev.mellato.bundle_fixes.client.config.ConfigManager;
import dev.mellato.bundle_fixes.client.gui.widget.SliderWidget;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.layouts.LinearLayout;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.OptionsSubScreen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class ConfigScreen extends OptionsSubScreen {
	public ConfigScreen(final Screen previous) {
		super(previous, Minecraft.getInstance().options, Component.translatable("menu.bundle_fixes.config.title"));
	}

	@Override
	protected void addOptions() {
		// If the options list has not been created, nothing is added and the screen shows no
		// settings.
		if (this.list != null) {
			// Collects the small buttons of the current section before they are added to the list
			ArrayList<AbstractWidget> options = new ArrayList<>();

			// General settings
			this.list.addHeader(Component.translatable("options.bundle_fixes.general"));

			// The true label is pages and the false label is full, so the button's boolean is
			// stored directly as pageMode.
			this.list.addBig(
				CycleButton.booleanBuilder(
						Component.translatable("options.bundle_fixes.display_mode.pages"),
						Component.translatable("options.bundle_fixes.display_mode.full"),
						ConfigManager.getConfig().pageMode
					)
					.withTooltip(b -> Tooltip.create(
						b ?
							Component.translatable("options.bundle_fixes.display_mode.pages.tooltip") :
							Component.translatable("options.bundle_fixes.display_mode.full.tooltip")))
					.create(
						Component.translatable("options.bundle_fixes.display_mode"),
						(button, v) -> {
							// Every handler on this screen sets one field and then saves the whole
							// config, so the file on disk matches the screen after each click.
							ConfigManager.getConfig().pageMode = v;
							ConfigManager.saveConfig();
						}
					)
			);

			options.add(
				CycleButton.booleanBuilder(
						Component.translatable("options.bundle_fixes.tooltip_size.full"),
						Component.translatable("options.bundle_fixes.tooltip_size.small"),
						ConfigManager.getConfig().fullItemTooltip
					)
					.withTooltip(b -> Tooltip.create(
						b ?
							Component.translatable("options.bundle_fixes.tooltip_size.full.tooltip") :
							Component.translatable("options.bundle_fixes.tooltip_size.small.tooltip")))
					.create(
						Component.translatable("options.bundle_fixes.tooltip_size"),
						(button, v) -> {
							ConfigManager.getConfig().fullItemTooltip = v;
							ConfigManager.saveConfig();
						}
					)
			);

			options.add(
				CycleButton.booleanBuilder(
						Component.translatable("options.visible"),
						Component.translatable("options.hidden"),
						ConfigManager.getConfig().progressText
					)
					.create(
						Component.translatable("options.bundle_fixes.progress_text"),
						(button, v) -> {
							ConfigManager.getConfig().progressText = v;
							ConfigManager.saveConfig();
						}
					)
			);

			// Adds the two collected toggles as one row of small buttons under the General header.
			this.list.addSmall(options);

			// Full view
			this.list.addHeader(Component.translatable("options.bundle_fixes.full_view"));

			// Covers 4 to 64 slots. The snap function rounds the value up to a multiple of its own
			// column count, so 19 becomes 24 (six columns) and 41 becomes 48 (eight columns). The
			// maximum of 64 is already a multiple of 8, so snapping never goes past the range.
			this.list.addBig(
				new SliderWidget(
					"options.bundle_fixes.max_slots",
					4,
					64,
					ConfigManager.getConfig().maxVisibleSlots,
					v -> {
						ConfigManager.getConfig().maxVisibleSlots = v;
						ConfigManager.saveConfig();
					},
					v -> Mth.roundToward(v, BundleFixesClient.getTooltipCols(v))
				)
			);

			// Paged view
			this.list.addHeader(Component.translatable("options.bundle_fixes.paged_view"));

			// Covers 4 to 36 slots per page with the same snapping. 35 uses six columns and rounds
			// to 36, so the top of the range stays reachable.
			this.list.addBig(
				new SliderWidget(
					"options.bundle_fixes.slots_per_page",
					4,
					36,
					ConfigManager.getConfig().slotsPerPage,
					v -> {
						ConfigManager.getConfig().slotsPerPage = v;
						ConfigManager.saveConfig();
					},
					v -> Mth.roundToward(v, BundleFixesClient.getTooltipCols(v))
				)
			);

			// Empties the collection so that the paged-view row starts with only its own buttons.
			options.clear();

			options.add(
				CycleButton.booleanBuilder(
						Component.translatable("options.visible"),
						Component.translatable("options.hidden"),
						ConfigManager.getConfig().pageText
					)
					.create(
						Component.translatable("options.bundle_fixes.page_text"),
						(button, v) -> {
							ConfigManager.getConfig().pageText = v;
							ConfigManager.saveConfig();
						}
					)
			);

			options.add(
				CycleButton.booleanBuilder(
						Component.translatable("options.bundle_fixes.shink_last_page.yes"),
						Component.translatable("options.bundle_fixes.shink_last_page.no"),
						ConfigManager.getConfig().shrinkLastPage
					)
					.withTooltip(b -> Tooltip.create(
						b ?
							Component.translatable("options.bundle_fixes.shink_last_page.yes.tooltip") :
							Component.translatable("options.bundle_fixes.shink_last_page.no.tooltip")))
					.create(
						Component.translatable("options.bundle_fixes.shink_last_page"),
						(button, v) -> {
							ConfigManager.getConfig().shrinkLastPage = v;
							ConfigManager.saveConfig();
						}
					)
			);

			this.list.addSmall(options);
		}
	}

	@Override
	protected void addFooter() {
		// Lays out two 150-wide buttons side by side, 8 apart, in the footer.
		final LinearLayout bottomButtons = this.layout.addToFooter(LinearLayout.horizontal().spacing(8));

		bottomButtons.addChild(
			Button.builder(
				Component.translatable("options.bundle_fixes.reset"),
				button -> {
					// The reset goes through a confirmation screen so that one misclick cannot
					// wipe the settings.
					final Screen confirmScreen = new ConfirmScreen(
						confirmed -> {
							// Only a confirmed reset changes the config, and it is saved at once
							// so that the defaults also reach disk.
							if (confirmed) {
								ConfigManager.resetConfig();
								ConfigManager.saveConfig();
							}
							// Either answer returns to a new ConfigScreen rather than this one,
							// because widgets copy their values at construction and would still
							// show the old settings. Passing lastScreen keeps the original parent
							// for Done.
							Minecraft.getInstance().setScreen(new ConfigScreen(this.lastScreen));
						},
						Component.translatable("options.bundle_fixes.reset.confirm.title"),
						Component.translatable("options.bundle_fixes.reset.confirm.body")
					);
					Minecraft.getInstance().setScreen(confirmScreen);
				}
			).width(150).build()
		);

		// Done only closes the screen, because every change was already saved when it was made.
		bottomButtons.addChild(
			Button.builder(
				CommonComponents.GUI_DONE,
				button -> this.onClose()
			).width(150).build()
		);
	}
}
