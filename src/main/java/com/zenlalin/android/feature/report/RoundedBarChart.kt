package com.zenlalin.android.feature.report

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart

/**
 * Bar chart whose bars have rounded corners of [setRadius]. A bar's outer ends are always rounded;
 * for stacked bars [Rounding] tells whether a segment is also rounded where it meets its neighbour.
 */
class RoundedBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BarChart(context, attrs, defStyleAttr) {

    enum class Rounding {
        /** The segment is rounded at both of its ends. */
        BOTH,

        /** The segment is rounded only at the bar's outer end; the join with its neighbour stays square. */
        INNER,
    }

    private var radius = 0f
    private var roundedTop = Rounding.BOTH
    private var roundedBottom = Rounding.BOTH
    private val path = Path()

    /**
     * [roundedTop] applies to the top segment of a stacked bar, [roundedBottom] to its bottom one.
     */
    fun setRadius(radius: Int, roundedTop: Rounding = Rounding.BOTH, roundedBottom: Rounding = Rounding.BOTH) {
        this.radius = radius.toFloat()
        this.roundedTop = roundedTop
        this.roundedBottom = roundedBottom
        invalidate()
    }

    override fun drawBar(canvas: Canvas, bar: RectF, paint: Paint, entryIndex: Int, stackIndex: Int, stackCount: Int) {
        if (bar.height() <= 0f || bar.width() <= 0f) return
        val isBottom = stackIndex == 0
        val isTop = stackIndex == stackCount - 1
        val topRounded = isTop || (isBottom && roundedBottom == Rounding.BOTH)
        val bottomRounded = isBottom || (isTop && roundedTop == Rounding.BOTH)
        val r = minOf(radius, bar.width() / 2f, bar.height() / (if (topRounded && bottomRounded) 2f else 1f))
        val top = if (topRounded) r else 0f
        val bottom = if (bottomRounded) r else 0f
        path.reset()
        path.addRoundRect(bar, floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom), Path.Direction.CW)
        canvas.drawPath(path, paint)
    }
}
