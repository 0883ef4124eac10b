/*
 * Immutable snapshot of what the chat box settings screen displays.
 */
package cz.evlera.zenlalin.android.ui.settings.widget

data class WidgetSettingsViewState(
	val widgetColor: Int,
	val installCode: String,
	val isChatCodeInstalled: Boolean,
	val allowShopifyIntegration: Boolean
)
