/*
 * Turns the two analytics actions into use-case calls through listen: fetching replaces the whole
 * state with each list the use case delivers, while clearing empties the list in its success
 * handler. Both error handlers are empty lambdas, so failures leave the state unchanged.
 */
package com.zenlalin.android.feature.devtools.analytics.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.domain.devtools.DevToolsUseCase
import javax.inject.Inject

class DevToolsAnalyticsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val devToolsUseCase: DevToolsUseCase,
) : BaseMviViewModel<DevToolsAnalyticsUiState, DevToolsAnalyticsUiAction>(analyticsCollector) {

    override fun handleAction(action: DevToolsAnalyticsUiAction) {
        when (action) {
            DevToolsAnalyticsUiAction.FetchAnalytics -> {
                listen(devToolsUseCase.getAllAnalytics(), { setUiState(DevToolsAnalyticsUiState(it)) }, { })
            }
            DevToolsAnalyticsUiAction.ClearAnalytics -> {
                // The list is emptied locally instead of fetching again from the use case.
                listen(devToolsUseCase.clearAllAnalytics(), { setUiStateScoped { copy(analytics = emptyList()) } }, { })
            }
        }
    }
}
