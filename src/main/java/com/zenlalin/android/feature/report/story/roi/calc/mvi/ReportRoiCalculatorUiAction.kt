/*
 * Actions the ROI calculator sends to its view model: a start signal, and new float progress
 * values from its two sliders.
 */
package com.zenlalin.android.feature.report.story.roi.calc.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction

sealed interface ReportRoiCalculatorUiAction : UiAction {

    object Start : ReportRoiCalculatorUiAction

    data class MonthlyTrafficChanged(val value: Float) : ReportRoiCalculatorUiAction

    data class OrderValueChanged(val value: Float) : ReportRoiCalculatorUiAction
}
