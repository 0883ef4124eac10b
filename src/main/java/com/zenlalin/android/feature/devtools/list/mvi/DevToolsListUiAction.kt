/*
 * The actions the dev tools list screen can dispatch: load stored settings, reset the dismissed
 * popups, or set one of three switches to the carried checked value.
 */
package com.zenlalin.android.feature.devtools.list.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction

sealed class DevToolsListUiAction : UiAction {
    data object FetchData : DevToolsListUiAction()
    data object ResetAllPopup : DevToolsListUiAction()
    data class SetAnalyticsNotification(val enabled: Boolean) : DevToolsListUiAction()
    data class SetChuckerNotificationEnabled(val enabled: Boolean) : DevToolsListUiAction()
    data class SetWeeklyInsights(val enabled: Boolean) : DevToolsListUiAction()
}
