// Stands in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase, Legend and
// Description (library not served). Every caller turns the legend and the description off, so the
// chart stand-ins draw neither; they only keep the switch.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.utils.Utils

abstract class ComponentBase {
    var isEnabled: Boolean = true
    var textColor: Int = Color.BLACK

    /** Set in dp, read in pixels. */
    var textSize: Float = Utils.convertDpToPixel(10f)
        set(value) {
            field = Utils.convertDpToPixel(value)
        }
    internal val xOffset = Utils.convertDpToPixel(5f)
    internal val yOffset = Utils.convertDpToPixel(5f)
}

class Legend : ComponentBase()

class Description : ComponentBase()
