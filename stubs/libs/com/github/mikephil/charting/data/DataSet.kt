// Stands in for MPAndroidChart's com.github.mikephil.charting.data.DataSet, LineDataSet and BarDataSet
// (library not served): the entries of one series and how the chart draws them.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.model.GradientColor
import com.github.mikephil.charting.utils.Utils

abstract class DataSet<E : Entry>(val entries: List<E>, val label: String) {
    var color: Int = Color.rgb(140, 234, 255)
    var isVisible: Boolean = true
    internal var drawValuesEnabled = true

    fun setDrawValues(enabled: Boolean) {
        drawValuesEnabled = enabled
    }
}

class LineDataSet(entries: List<Entry>, label: String) : DataSet<Entry>(entries, label), ILineDataSet {
    enum class Mode { LINEAR, HORIZONTAL_BEZIER }

    var mode: Mode = Mode.LINEAR
    var highLightColor: Int = Color.rgb(255, 187, 115)
    var highlightLineWidth: Float = Utils.convertDpToPixel(0.5f)
        set(value) {
            field = Utils.convertDpToPixel(value)
        }
    var fillDrawable: Drawable? = null
    internal val lineWidth = Utils.convertDpToPixel(2.5f)
    internal var drawCircles = true
    internal var drawCircleHole = true
    internal var drawHorizontalHighlight = true
    internal var drawFilled = false
    internal var highlightDash: DashPathEffect? = null

    fun setDrawCircles(enabled: Boolean) {
        drawCircles = enabled
    }

    fun setDrawCircleHole(enabled: Boolean) {
        drawCircleHole = enabled
    }

    fun setDrawHorizontalHighlightIndicator(enabled: Boolean) {
        drawHorizontalHighlight = enabled
    }

    fun setDrawFilled(filled: Boolean) {
        drawFilled = filled
    }

    fun enableDashedHighlightLine(lineLength: Float, spaceLength: Float, phase: Float) {
        highlightDash = DashPathEffect(floatArrayOf(lineLength, spaceLength), phase)
    }
}

class BarDataSet(entries: List<BarEntry>, label: String) : DataSet<BarEntry>(entries, label) {
    /** Fills of the bars (segments of stacked bars counted one by one), repeated when fewer. */
    var gradientColors: List<GradientColor> = emptyList()

    // The app calls both setVisible(..) and isVisible = ..; a JVM name keeps the two apart.
    @JvmName("setVisibleValue")
    fun setVisible(visible: Boolean) {
        isVisible = visible
    }

    fun setGradientColor(startColor: Int, endColor: Int) {
        gradientColors = listOf(GradientColor(startColor, endColor))
    }

    @JvmName("setGradientColorList")
    fun setGradientColors(colors: List<GradientColor>) {
        gradientColors = colors
    }
}
