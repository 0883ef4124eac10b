// Stands in for MPAndroidChart's com.github.mikephil.charting.utils.Utils (library not served): the
// dp-to-pixel conversion the chart stand-ins use for sizes given in dp.
package com.github.mikephil.charting.utils

import android.content.res.Resources

internal object Utils {
    fun convertDpToPixel(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
