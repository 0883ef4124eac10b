/*
 * Immutable snapshot of three switch states and the stored app start count, filled from storage on
 * FetchData.
 */
package com.zenlalin.android.feature.devtools.list

import com.zenlalin.android.common.ui.viewmodel.UiState

data class DevToolsListUiState(
    val analyticsNotificationEnabled: Boolean,
    val chuckerNotificationEnabled: Boolean,
    val mockWeeklyInsightsEnabled: Boolean,
    val appStartCount: Int
) : UiState
