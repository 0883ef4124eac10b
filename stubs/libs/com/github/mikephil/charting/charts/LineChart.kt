// Stands in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (library not served):
// draws each visible line data set as a line (straight or horizontal bezier), optionally filled below
// and with circles on its points, plus the selected value's highlight lines.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils
import kotlin.math.ceil

open class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BarLineChartBase<LineData>(context, attrs, defStyleAttr) {

    /**
     * Throws when no data is set in this stub, while MPAndroidChart's getLineData returns null.
     */
    val lineData: LineData
        get() = chartData!!

    override fun drawData(canvas: Canvas, data: LineData) {
        for (set in data.dataSets) {
            if (!set.isVisible || set.entries.isEmpty()) continue
            val count = ceil(set.entries.size * phaseX).toInt().coerceIn(1, set.entries.size)
            val points = set.entries.take(count).map { toPixel(it.x, it.y * phaseY) }
            val path = Path().apply { moveTo(points[0].x, points[0].y) }
            for (i in 1 until points.size) {
                val prev = points[i - 1]
                val cur = points[i]
                if (set.mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    val cx = prev.x + (cur.x - prev.x) / 2f
                    path.cubicTo(cx, prev.y, cx, cur.y, cur.x, cur.y)
                } else {
                    path.lineTo(cur.x, cur.y)
                }
            }
            paint.shader = null
            paint.pathEffect = null
            if (set.drawFilled) {
                val fill = Path(path).apply {
                    // Fills down to the bottom of the content area, while MPAndroidChart's default
                    // fill formatter fills to the y axis minimum, or to zero where the data has
                    // both signs.
                    lineTo(points.last().x, content.bottom)
                    lineTo(points[0].x, content.bottom)
                    close()
                }
                val drawable = set.fillDrawable
                if (drawable != null) {
                    canvas.save()
                    canvas.clipPath(fill)
                    drawable.setBounds(content.left.toInt(), content.top.toInt(), content.right.toInt(), content.bottom.toInt())
                    drawable.draw(canvas)
                    canvas.restore()
                } else {
                    paint.style = Paint.Style.FILL
                    paint.color = set.color
                    paint.alpha = 85
                    canvas.drawPath(fill, paint)
                }
            }
            paint.style = Paint.Style.STROKE
            paint.color = set.color
            paint.strokeWidth = set.lineWidth
            canvas.drawPath(path, paint)
            if (set.drawCircles) {
                paint.style = Paint.Style.FILL
                for (p in points) {
                    paint.color = set.color
                    canvas.drawCircle(p.x, p.y, Utils.convertDpToPixel(4f), paint)
                    if (set.drawCircleHole) {
                        paint.color = Color.WHITE
                        canvas.drawCircle(p.x, p.y, Utils.convertDpToPixel(2f), paint)
                    }
                }
            }
        }
    }

    override fun drawHighlight(canvas: Canvas, data: LineData, h: Highlight) {
        val set = data.getDataSetByIndex(h.dataSetIndex)?.takeIf { it.isVisible } ?: return
        val p = toPixel(h.x, h.y * phaseY)
        paint.shader = null
        paint.style = Paint.Style.STROKE
        paint.color = set.highLightColor
        paint.strokeWidth = set.highlightLineWidth
        paint.pathEffect = set.highlightDash
        // This stub always draws the vertical line, while MPAndroidChart draws it only when the
        // set's vertical highlight indicator is on.
        canvas.drawLine(p.x, content.top, p.x, content.bottom, paint)
        if (set.drawHorizontalHighlight) canvas.drawLine(content.left, p.y, content.right, p.y, paint)
        paint.pathEffect = null
    }
}
