// Stands in for MPAndroidChart's com.github.mikephil.charting.utils.MPPointF (library not served): a point
// in pixels on the chart view.
package com.github.mikephil.charting.utils

class MPPointF(
    @JvmField var x: Float,
    @JvmField var y: Float,
)
