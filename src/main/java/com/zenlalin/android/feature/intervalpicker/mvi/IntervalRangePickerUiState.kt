/*
 * Holds the picker's state: the preselected interval, the intervals on offer, and the key the
 * chosen result is reported under.
 */
package com.zenlalin.android.feature.intervalpicker.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval

data class IntervalRangePickerUiState(
    val preselectedInterval: SearchInterval,
    val intervals: List<SearchInterval>,
    val resultKey: String
) : UiState
