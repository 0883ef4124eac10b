/*
 * Turns picker actions into state and one-off effects. ProvideData builds the state and also emits
 * it as an effect. SelectPickerInterval reads the current state's result key and emits the chosen
 * interval paired with that key. A selection therefore relies on the state that ProvideData sets.
 */
package com.zenlalin.android.feature.intervalpicker.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import javax.inject.Inject

class IntervalRangePickerViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
) : BaseMviViewModel<IntervalRangePickerUiState, IntervalRangePickerUiAction>(analyticsCollector) {

    override fun handleAction(action: IntervalRangePickerUiAction) {
        when (action) {
            is IntervalRangePickerUiAction.ProvideData -> {
                val initState = IntervalRangePickerUiState(
                    preselectedInterval = action.preselectedInterval,
                    intervals = action.intervals,
                    resultKey = action.overrideResultKey ?: "key.interval.result",
                )

                // The effect carries the same state object that is set on the next line, so effect
                // observers also receive the initial data.
                setUiEffect(InitState(initState))
                setUiState(initState)
            }

            is IntervalRangePickerUiAction.SelectPickerInterval -> {
                // The selection is emitted only as an effect and is never stored, so the state
                // stays unchanged.
                provideUiState { state ->
                    setUiEffect(
                        IntervalSelected(
                            action.interval,
                            state.resultKey
                        )
                    )
                }
            }
        }
    }

    data class InitState(val state: IntervalRangePickerUiState) : UiEffect()
    data class IntervalSelected(
        val interval: SearchInterval,
        val resultKey: String,
    ) : UiEffect()
}
