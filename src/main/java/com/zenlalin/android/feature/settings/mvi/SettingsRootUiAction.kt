/*
 * Lists the user intents the settings root view model handles. OpenDeviceNotification carries the
 * Context needed to build a notification-permission target.
 */
package com.zenlalin.android.feature.settings.mvi

import android.content.Context
import com.zenlalin.android.common.ui.viewmodel.UiAction

sealed interface SettingsRootUiAction : UiAction {
    data object OpenTagList : SettingsRootUiAction
    data object OpenNotifications : SettingsRootUiAction
    data object OpenHelp: SettingsRootUiAction
    data class OpenDeviceNotification(val context: Context) : SettingsRootUiAction
    data object Start : SettingsRootUiAction
}
