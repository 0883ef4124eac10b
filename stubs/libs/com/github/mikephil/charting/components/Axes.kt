// Stands in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase, XAxis and YAxis
// (library not served): an axis's range (from the data or set by hand), its labels and what of it is
// drawn.
package com.github.mikephil.charting.components

import android.graphics.Paint
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.abs
import kotlin.math.ceil

abstract class AxisBase : ComponentBase() {
    internal var drawLabels = true
    internal var drawGridLines = true
    internal var drawAxisLine = true
    internal var labelCount = 6
    private var customMin = false
    private var customMax = false

    /** Step between x labels. */
    var granularity: Float = 1f

    var valueFormatter: ValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String =
            if (value == value.toInt().toFloat()) value.toInt().toString() else "%.1f".format(value)
    }

    private var min = 0f
    private var max = 0f

    var axisMinimum: Float
        get() = min
        set(value) {
            customMin = true
            min = value
        }

    var axisMaximum: Float
        get() = max
        set(value) {
            customMax = true
            max = value
        }

    fun setDrawLabels(enabled: Boolean) {
        drawLabels = enabled
    }

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        drawAxisLine = enabled
    }

    /** Labels are spread evenly from minimum to maximum, forced or not. */
    fun setLabelCount(count: Int, force: Boolean) {
        labelCount = count.coerceIn(2, 25)
    }

    /** Takes the data's range (widened by the given space) where no limit was set by hand. */
    internal fun calculate(dataMin: Float, dataMax: Float, spaceMin: Float, spaceMax: Float) {
        if (!customMin) min = dataMin - spaceMin
        if (!customMax) max = dataMax + spaceMax
    }

    /** Never 0, so that values can be placed on an axis whose limits are equal. */
    internal val range get() = abs(max - min).takeIf { it > 0f } ?: 1f
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position: XAxisPosition = XAxisPosition.TOP

    /** One label each granularity step inside the range. */
    internal fun labelValues(): List<Float> {
        val step = granularity.takeIf { it > 0f } ?: 1f
        val first = ceil(axisMinimum / step) * step
        return generateSequence(first) { it + step }.takeWhile { it <= axisMaximum }.take(100).toList()
    }
}

class YAxis(val axisDependency: AxisDependency) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }

    internal fun labelValues(): List<Float> =
        (0 until labelCount).map { axisMinimum + it * (axisMaximum - axisMinimum) / (labelCount - 1) }

    /** Width the labels take beside the chart, with their offset on both sides. */
    fun getRequiredWidthSpace(p: Paint): Float {
        p.textSize = textSize
        val widest = labelValues().maxOfOrNull { p.measureText(valueFormatter.getFormattedValue(it)) } ?: 0f
        return widest + xOffset * 2f
    }
}
