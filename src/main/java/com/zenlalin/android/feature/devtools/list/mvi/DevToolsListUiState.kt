/*
 * Holds what the dev tools screen shows: three switch states and one stored app start count.
 */
package com.zenlalin.android.feature.devtools.list.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState

data class DevToolsListUiState(
    val analyticsNotificationEnabled: Boolean,
    val chuckerNotificationEnabled: Boolean,
    val mockWeeklyInsightsEnabled: Boolean,
    val appStartCount: Int
) : UiState
