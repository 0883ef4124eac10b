/*
 * Settings root screen state: enabled items plus a chat-code-installed flag.
 */
package com.zenlalin.android.core.data.settings

data class SettingsRootViewState(
    val viewsEnabled: SettingsItemsEnabled,
    val isChatCodeInstalled: Boolean,
)
