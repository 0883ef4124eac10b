// Stands in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart (library not served):
// draws each visible bar data set's entries as bars of barWidth, stacked entries segment on segment,
// filled with the set's gradient colours (bottom to top) or its colour. Subclasses may draw a bar
// differently (e.g. rounded) by overriding drawBar.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import com.github.mikephil.charting.data.BarData

open class BarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BarLineChartBase<BarData>(context, attrs, defStyleAttr) {

    override fun dataXRange(data: BarData): Pair<Float, Float> =
        data.xMin - data.barWidth / 2f to data.xMax + data.barWidth / 2f

    override fun drawData(canvas: Canvas, data: BarData) {
        paint.style = Paint.Style.FILL
        paint.pathEffect = null
        for (set in data.dataSets) {
            if (!set.isVisible) continue
            var barIndex = 0
            set.entries.forEachIndexed { entryIndex, e ->
                val segments = e.yVals ?: floatArrayOf(e.y)
                var base = 0f
                segments.forEachIndexed { stackIndex, value ->
                    val bottom = toPixel(e.x - data.barWidth / 2f, base * phaseY)
                    val top = toPixel(e.x + data.barWidth / 2f, (base + value) * phaseY)
                    val rect = RectF(bottom.x, top.y, top.x, bottom.y).apply { sort() }
                    val gradient = set.gradientColors.takeIf { it.isNotEmpty() }?.let { it[barIndex % it.size] }
                    paint.color = set.color
                    paint.shader = gradient?.let {
                        LinearGradient(rect.left, rect.bottom, rect.left, rect.top, it.startColor, it.endColor, Shader.TileMode.MIRROR)
                    }
                    drawBar(canvas, rect, paint, entryIndex, stackIndex, segments.size)
                    base += value
                    barIndex++
                }
            }
        }
        paint.shader = null
    }

    /**
     * Draws one bar, or one segment of a stacked bar: [stackIndex] counts from the bottom among
     * [stackCount] segments of the entry at [entryIndex].
     */
    protected open fun drawBar(canvas: Canvas, bar: RectF, paint: Paint, entryIndex: Int, stackIndex: Int, stackCount: Int) {
        canvas.drawRect(bar, paint)
    }
}
