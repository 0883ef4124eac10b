/*
 * Defines two presets for the countdown: digit and label font sizes, applied as non-scaled sp,
 * plus the horizontal padding around each separator.
 */
package com.zenlalin.android.feature.blackfriday

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class BlackFridayCountDownSize(
    val timeFontSize: Int,
    val timeUnitFontSize: Int,
    val semicolonSpacing: Dp,
) {
    NORMAL(timeFontSize = 22, timeUnitFontSize = 12, semicolonSpacing = 4.dp),
    SMALL(timeFontSize = 18, timeUnitFontSize = 10, semicolonSpacing = 2.dp),
}
