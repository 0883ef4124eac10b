/*
 * Declares the two inputs the interval picker's view model handles: one seeds the picker's data,
 * and the other reports the interval the user picked.
 */
package com.zenlalin.android.feature.intervalpicker.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval

sealed interface IntervalRangePickerUiAction : UiAction {
    /**
     * A null overrideResultKey means the default result key is used.
     */
    data class ProvideData(
        val preselectedInterval: SearchInterval,
        val intervals: List<SearchInterval>,
        val overrideResultKey: String?
    ) : IntervalRangePickerUiAction

    data class SelectPickerInterval(val interval: SearchInterval) : IntervalRangePickerUiAction
}
