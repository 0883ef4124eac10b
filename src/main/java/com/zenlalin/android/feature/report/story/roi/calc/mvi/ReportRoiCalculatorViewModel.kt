/*
 * Turns ROI calculator actions into state updates. Start subscribes to the use case's default ROI
 * state: each success replaces the whole UI state, and a failure posts a general error toast. Each
 * slider action maps the raw progress into that slider's value range through the use case. It then
 * recomputes ROI from the new value, the other slider's current value, the package type and the
 * currency. Every slider change also emits StopPlayingUiEffect and may send a one-time analytics
 * event. Until Start's state arrives, slider actions use the ranges from
 * ReportRoiCalculatorUiState.default().
 */
package com.zenlalin.android.feature.report.story.roi.calc.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.core.data.report.ReportRoiCalculatorUiState
import com.zenlalin.android.core.domain.report.ReportRoiCalculatorUseCase

import javax.inject.Inject

class ReportRoiCalculatorViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val reportRoiCalculatorUseCase: ReportRoiCalculatorUseCase,
) : BaseMviStateFlowViewModel<ReportRoiCalculatorUiState, ReportRoiCalculatorUiAction>(
    analyticsCollector,
    ReportRoiCalculatorUiState.default()
) {

    /**
     * Set once the "report.calculator.click" event has been sent and never reset, so the event
     * fires at most once for each view model instance.
     */
    private var calculatorAnalyticsLoggedFlag = false

    override fun handleAction(action: ReportRoiCalculatorUiAction) {
        when (action) {
            is ReportRoiCalculatorUiAction.Start -> {
                // The failure callback only posts an error toast; the UI state is replaced only by
                // successful emissions from the use case.
                listen(
                    reportRoiCalculatorUseCase.getDefaultRoiState(),
                    onSuccess = { roiState ->
                        setUiState(roiState)
                    },
                    onFailure = {
                        setUiEffect(UiEffect.ErrorToast.general())
                    }
                )
            }
            is ReportRoiCalculatorUiAction.MonthlyTrafficChanged -> {
                setUiStateScoped {
                    // Maps the slider's raw progress into the traffic slider's valueRange, reading
                    // the bounds from the current state. As a side effect, this also emits the
                    // stop effect and may log analytics.
                    val newValueToUse = logAndCalculateNewValue(
                        newProgressValue = action.value,
                        data = uiStateFlow.value.monthlyTraffic
                    )
                    // ROI uses the new traffic together with the unchanged order value, package
                    // type and currency. The state keeps both the mapped value and the raw
                    // progress, so the slider position is stored exactly as the user left it.
                    copy(
                        roi = reportRoiCalculatorUseCase.calculateRoi(
                            monthlyTraffic = newValueToUse,
                            orderValue = orderValue.value,
                            packageType = packageType,
                            currency = currency,
                        ),
                        monthlyTraffic = monthlyTraffic.copy(
                            value = newValueToUse,
                            valueProgress = action.value
                        )
                    )
                }
            }
            is ReportRoiCalculatorUiAction.OrderValueChanged -> {
                setUiStateScoped {
                    // Same as the traffic branch, but only the order value is mapped; traffic
                    // keeps its current state value.
                    val newValueToUse = logAndCalculateNewValue(
                        newProgressValue = action.value,
                        data = uiStateFlow.value.orderValue
                    )
                    copy(
                        roi = reportRoiCalculatorUseCase.calculateRoi(
                            monthlyTraffic = monthlyTraffic.value,
                            orderValue = newValueToUse,
                            packageType = packageType,
                            currency = currency,
                        ),
                        orderValue = orderValue.copy(
                            value = newValueToUse,
                            valueProgress = action.value
                        )
                    )
                }
            }
        }
    }

    /**
     * Post analytics and [UiEffect], calculate the new value
     */
    private fun logAndCalculateNewValue(
        newProgressValue: Float,
        data: ReportRoiCalculatorUiState.SliderData
    ): Float {
        // Set [UiEffect]
        setUiEffect(StopPlayingUiEffect)

        // Log the calculator click
        logCalculatorAnalytics()

        // Calculate the new value
        return reportRoiCalculatorUseCase.calculateProgressValue(
            progressValue = newProgressValue,
            minRange = data.valueRange.start,
            maxRange = data.valueRange.endInclusive
        )
    }

    /**
     * Log the calculator mid term event only once.
     */
    private fun logCalculatorAnalytics() {
        // The flag is flipped only after the event is sent, so later slider changes from this
        // instance skip logging.
        if (!calculatorAnalyticsLoggedFlag) {
            midTermEventOccurred("report.calculator.click")
            calculatorAnalyticsLoggedFlag = true
        }
    }

    /**
     * Stop the playback.
     */
    object StopPlayingUiEffect : UiEffect()
}
