/*
 * Immutable bundle of configuration limits, toggles and URLs with no defaults, so every caller
 * must supply all ten values.
 */
package cz.evlera.zenlalin.android.data.user

data class AppConfig(
    val maxUserShortcutCount: Int,
    val areTeamShortcutsEnabled: Boolean,
    val isFacebookConnectEnabled: Boolean,
    val maxActiveAutoMessageCount: Int,
    val maxChatbotCount: Int,
    val isChatCodeInstalled: Boolean,
    val widgetPageUrl: String,
    val isVisitorEngagementEnabled: Boolean,
    val isShopifyAccount: Boolean,
    val shopifyWidgetActivationUrl: String,
)
