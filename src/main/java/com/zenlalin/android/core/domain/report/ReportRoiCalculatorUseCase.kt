/*
 * Computes the default state and the figures of a return-on-investment calculator driven by two
 * sliders, monthly traffic and order value. getDefaultRoiState picks the currency from the app
 * language and reads the subscription package from the app config. It then places each slider's
 * default on a logarithmic progress scale of 0 to 1000 and computes the starting ROI.
 * calculateProgressValue and calculateRoi are public, so slider moves can be turned back into
 * values and the result recomputed with the same formulas. All tuning numbers sit in the companion
 * object, with separate CZK and EUR sets.
 */
package com.zenlalin.android.core.domain.report

import com.zenlalin.android.core.data.report.ReportRoiCalculatorUiState
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.domain.common.AppLanguageUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase

import io.reactivex.Single

import javax.inject.Inject

import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt

class ReportRoiCalculatorUseCase @Inject constructor(
    private val appLanguageUseCase: AppLanguageUseCase,
    private val appConfigUseCase: AppConfigUseCase
) {

    /**
     * The language is read inside the map, when the config arrives. Only the exact code "cs"
     * selects CZK; any other language code gets EUR.
     */
    fun getDefaultRoiState(): Single<ReportRoiCalculatorUiState> {
        return appConfigUseCase.appConfig.map { appConfig ->
            appLanguageUseCase.getLanguage().let {
                (if (it == "cs") {
                    CZK
                } else {
                    EUR
                }) to appConfig.subscriptionPackage.subscriptionPackage
            }
        }.map { (currency, subscriptionPackageType) ->

            val traffic = SALES_DEFAULT_VALUE.let {
                // The traffic slider uses the same range and default in both currencies. As a
                // worked case, the minimum of 0 is replaced by 1 for the log, so ln(800) ≈ 6.685
                // over ln(100000) ≈ 11.513 puts the default at about 580.6 of 1000.
                ReportRoiCalculatorUiState.SliderData(
                    valueProgress = calculateValueProgress(
                        it,
                        SALES_RANGE.start,
                        SALES_RANGE.endInclusive
                    ),
                    valueRange = SALES_RANGE,
                    value = it
                )
            }

            // Both the order value default and its range depend on the currency: 640.83 within
            // 0..100000 for CZK, against 509.5 within 0..4200 for EUR.
            val orderValue = when (currency) {
                CZK -> ORDER_VALUE_CZK_DEFAULT_VALUE
                else -> ORDER_VALUE_EUR_DEFAULT_VALUE
            }.let {
                val range = if (currency == CZK) ORDER_VALUE_CZK_RANGE else ORDER_VALUE_EUR_RANGE
                ReportRoiCalculatorUiState.SliderData(
                    valueProgress = calculateValueProgress(
                        it,
                        range.start,
                        range.endInclusive
                    ),
                    valueRange = range,
                    value = it
                )
            }

            // The initial ROI uses the exact default values, not values rounded back from slider
            // progress.
            ReportRoiCalculatorUiState(
                roi = calculateRoi(
                    monthlyTraffic = traffic.value,
                    orderValue = orderValue.value,
                    packageType = subscriptionPackageType,
                    currency = currency
                ),
                currency = currency,
                packageType = subscriptionPackageType,
                monthlyTraffic = traffic,
                orderValue = orderValue
            )
        }
    }

    // Maps a value within [minRange, maxRange] on a logarithmic scale to the slider progress range
    private fun calculateValueProgress(value: Float, minRange: Float, maxRange: Float): Float {
        // A zero minimum is replaced with 1 because ln(0) is negative infinity, so the log scale
        // starts at ln(1) = 0.
        val minValueLog = ln(minRange.takeIf { it != 0F } ?: 1F)
        // Scale is log units per progress step, for example ln(4200) / 1000 ≈ 0.00834 for the EUR
        // order range.
        val scale = (ln(maxRange) - minValueLog) / (progressRange.endInclusive - progressRange.start)
        return progressRange.start + (ln(value) - minValueLog) / scale
    }

    // Maps slider progress back to a value within [minRange, maxRange], the inverse of the above
    fun calculateProgressValue(progressValue: Float, minRange: Float, maxRange: Float): Float {
        val minProgressRange = progressRange.start
        val maxProgressRange = progressRange.endInclusive

        val minValueLog = ln(minRange.takeIf { it != 0F } ?: 1F)
        val maxValueLog = ln(maxRange)

        val scale = (maxValueLog - minValueLog) / (maxProgressRange - minProgressRange)
        // The result is rounded to a whole number. With a zero minimum, progress 0 returns 1
        // rather than 0, because exp(0) = 1. For example, progress 580.6 on the traffic range
        // gives exp(580.6 × 0.011513) ≈ 800.
        return exp(minValueLog + scale * (progressValue - minProgressRange)).roundToInt().toFloat()
    }

    /**
     * Worked example with the EUR defaults on a non-PRO package: 800 traffic gives 8 conversions
     * and revenue 0.3 × 8 × (509.5 × 1.2) = 1467.36. The cost is 19.5 + 8 × 7.15 × 0.5 = 48.1, so
     * the result is 1419.26, rounded to 1419.
     */
    fun calculateRoi(
        monthlyTraffic: Float,
        orderValue: Float,
        packageType: SubscriptionPackageType,
        currency: String
    ): Int {
        val monthlyConversions = monthlyTraffic * CR_TO_CONVERSATION
        val packageConstant = packageUnifiedConstant(currency, packageType)

        // Mixing Float inputs with the Double constants makes revenue and cost Doubles, so
        // rounding happens only once, at the end.
        val revenueInMonth = CR_TO_ORDER * monthlyConversions * (orderValue * 1.2)
        val costInMonth = packageConstant + (monthlyConversions *
            (getHourlyRate(currency) * TIME_ON_CONVERSATION))

        val estimatedROI = revenueInMonth - costInMonth

        // A loss or break-even returns 0, so the result is never negative.
        return if (estimatedROI > 0) estimatedROI.roundToInt() else 0
    }

    /**
     * Any currency string other than CZK, not only EUR, takes the EUR rate.
     */
    private fun getHourlyRate(currency: String) = when (currency) {
        CZK -> HOURLY_RATE_CZK
        else -> HOURLY_RATE_EUR
    }

    /**
     * Only PRO gets the PRO constant; every other package type shares one constant per currency,
     * and any currency other than CZK falls to the EUR values.
     */
    private fun packageUnifiedConstant(currency: String, subscriptionPackageType: SubscriptionPackageType) = when {
        currency == CZK && subscriptionPackageType != SubscriptionPackageType.PRO -> OTHER_PACKAGE_CONSTANT_CZK
        currency != CZK && subscriptionPackageType != SubscriptionPackageType.PRO -> OTHER_PACKAGE_CONSTANT_EUR
        currency == CZK && subscriptionPackageType == SubscriptionPackageType.PRO -> PRO_PACKAGE_CONSTANT_CZK
        else -> PRO_PACKAGE_CONSTANT_EUR
    }

    /**
     * CZK and EUR serve both as display symbols and as the keys compared throughout; the other
     * constants are the rates and limits the formulas above use.
     */
    companion object {
        private const val CR_TO_CONVERSATION = 0.01
        private const val CR_TO_ORDER = 0.3
        private const val TIME_ON_CONVERSATION = 0.5
        private const val OTHER_PACKAGE_CONSTANT_CZK = 480F
        private const val OTHER_PACKAGE_CONSTANT_EUR = 19.5F
        private const val PRO_PACKAGE_CONSTANT_CZK = 1200F
        private const val PRO_PACKAGE_CONSTANT_EUR = 48F
        private const val HOURLY_RATE_CZK = 170F
        private const val HOURLY_RATE_EUR = 7.15F

        const val CZK = "Kč"
        const val EUR = "€"

        internal val SALES_RANGE = 0F..100000F
        internal const val SALES_DEFAULT_VALUE = 800F

        internal val ORDER_VALUE_CZK_RANGE = 0F..100000F
        internal const val ORDER_VALUE_CZK_DEFAULT_VALUE = 640.83F

        internal val ORDER_VALUE_EUR_RANGE = 0F..4200F
        internal const val ORDER_VALUE_EUR_DEFAULT_VALUE = 509.5F

        /**
         * Both log conversions must use this same range to stay inverses of each other.
         */
        val progressRange = 0F..1000F
    }
}
