/*
 * Screen state holding the merged analytics entries that the view model loads or empties.
 */
package com.zenlalin.android.feature.devtools.analytics.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.devtools.MergedZenlalinAnalytics

data class DevToolsAnalyticsUiState(
    val analytics: List<MergedZenlalinAnalytics>,
) : UiState
