/*
 * The two intents the analytics dev-tools view model handles: load stored analytics, or clear
 * them.
 */
package com.zenlalin.android.feature.devtools.analytics.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction

sealed class DevToolsAnalyticsUiAction : UiAction {
    data object FetchAnalytics : DevToolsAnalyticsUiAction()
    data object ClearAnalytics: DevToolsAnalyticsUiAction()
}
