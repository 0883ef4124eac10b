/*
 * Holds the state of a report ROI calculator screen. It carries a computed roi, a currency, a
 * subscription package type and two sliders, one for monthly traffic and one for order value, each
 * holding a value, its allowed range and a progress number.
 */
package com.zenlalin.android.core.data.report

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType

data class ReportRoiCalculatorUiState(
    val roi: Int,
    val currency: String,
    val packageType: SubscriptionPackageType,
    val monthlyTraffic: SliderData,
    val orderValue: SliderData,
) : UiState {
    companion object {
        /**
         * The starting state has a zero roi, the FREE package and collapsed sliders.
         */
        fun default() = ReportRoiCalculatorUiState(
            roi = 0,
            currency = "",
            packageType = SubscriptionPackageType.FREE,
            monthlyTraffic = SliderData.default(),
            orderValue = SliderData.default(),
        )
    }

    data class SliderData(
        val value: Float,
        val valueRange: ClosedFloatingPointRange<Float>,
        val valueProgress: Float,
    ) {
        companion object {
            /**
             * A 0f..0f range holds only zero, so a default slider has no room to move until it is
             * replaced.
             */
            fun default() = SliderData(
                value = 0f,
                valueRange = 0f..0f,
                valueProgress = 0f,
            )
        }
    }
}
