// Stands in for MPAndroidChart's com.github.mikephil.charting.animation.Easing (library not served):
// only the two easing curves the app passes to animateX / animateY.
package com.github.mikephil.charting.animation

import android.animation.TimeInterpolator

object Easing {
    @JvmField
    val EaseInCubic: TimeInterpolator = TimeInterpolator { t -> t * t * t }

    @JvmField
    val EaseInOutCubic: TimeInterpolator = TimeInterpolator { t ->
        val d = t * 2f
        if (d < 1f) 0.5f * d * d * d else 0.5f * ((d - 2f) * (d - 2f) * (d - 2f) + 2f)
    }
}
