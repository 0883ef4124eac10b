/*
 * Converts integers between pixel and density-based sizes using the system display metrics, and
 * builds text sizes that ignore the user's font scale.
 */
package com.zenlalin.android.common.ui.extension

import android.content.res.Resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

val Int.px: Int get() {
    val metrics = Resources.getSystem().displayMetrics
    // Divides by density and truncates, so 100.px at density 2.625 gives 38.
    return (this / metrics.density).toInt()
}

val Int.dp: Int get() {
    val metrics = Resources.getSystem().displayMetrics
    return (this * metrics.density).toInt()
}

@JvmName("dpValue")
fun Int.getDp(): Int = dp

val Int.nonScaledSp: TextUnit
    @Composable
    get() {
    val density = LocalDensity.current
    // Dividing by fontScale cancels the scaling that sp applies: 14 at fontScale 1.4 becomes 10sp,
    // which renders like an unscaled 14sp.
    return (this / density.fontScale).sp
}
