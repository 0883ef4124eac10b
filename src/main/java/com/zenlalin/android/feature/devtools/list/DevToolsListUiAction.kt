/*
 * Lists the actions the dev tools list view model handles: loading its data, resetting the stored
 * popup flags, and toggling three boolean settings carried as enabled.
 */
package com.zenlalin.android.feature.devtools.list

import com.zenlalin.android.common.ui.viewmodel.UiAction

sealed class DevToolsListUiAction : UiAction {

    data object FetchData : DevToolsListUiAction()

    data object ResetAllPopup : DevToolsListUiAction()

    data class SetAnalyticsNotification(val enabled: Boolean) : DevToolsListUiAction()

    data class SetChuckerNotificationEnabled(val enabled: Boolean) : DevToolsListUiAction()

    data class SetWeeklyInsights(val enabled: Boolean) : DevToolsListUiAction()
}
