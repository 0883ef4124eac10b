/*
 * Holds one composable lambda, created once and kept in this object, that draws ReportRoiLastCalc
 * with an ROI of zero. Callers can reuse this single lambda instance rather than building a new
 * one.
 */
package com.zenlalin.android.feature.report.story.roi.description

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zenlalin.android.feature.report.story.roi.calc.compose.ReportRoiLastCalc

import kotlin.jvm.functions.Function2

object ComposableSingletonsReportRoiDescriptionContentKt {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -354502646,
        false,
        @Composable {
            ReportRoiLastCalc(roi = 0, currency = "")
        }
    ) as Function2<Composer, Int, Unit>
}
