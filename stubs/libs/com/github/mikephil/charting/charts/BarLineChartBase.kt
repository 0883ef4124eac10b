// Stands in for MPAndroidChart's com.github.mikephil.charting.charts.BarLineChartBase (library not
// served): a view that lays out a content area inside its axes, maps data values to pixels, draws the
// axes' labels, grid and lines, lets a touch select the nearest value and animates the data in.
// Zooming is not offered; every caller switches it off.
package com.github.mikephil.charting.charts

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import kotlin.math.abs

abstract class BarLineChartBase<T : ChartData<*>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    protected var chartData: T? = null
    /**
     * The legend and description are only held for callers to configure. Nothing here draws them,
     * while the library draws both when they are enabled, as they are by default.
     */
    val legend = Legend()
    val description = Description()
    val xAxis = XAxis()
    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)

    /** The area the data is drawn in, in pixels. */
    protected val content = RectF()
    protected var highlighted: Highlight? = null
    protected var phaseX = 1f
    protected var phaseY = 1f
    private var listener: OnChartValueSelectedListener? = null
    private var touchEnabled = true
    /**
     * These three flags are stored and never read, so no pinch, scale or double-tap gesture zooms
     * this chart, unlike the library, where these gestures work.
     */
    private var pinchZoom = false
    private var scaleEnabled = true
    private var doubleTapToZoom = true
    private var noDataText: String? = "No chart data available."
    private var extraBottomOffset = 0f
    private var customOffsets: RectF? = null
    private val minOffset = Utils.convertDpToPixel(15f)
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setData(data: T?) {
        chartData = data
        highlighted = null
        calculateOffsets()
        invalidate()
    }

    fun setOnChartValueSelectedListener(l: OnChartValueSelectedListener?) {
        listener = l
    }

    fun setTouchEnabled(enabled: Boolean) {
        touchEnabled = enabled
    }

    fun setPinchZoom(enabled: Boolean) {
        pinchZoom = enabled
    }

    fun setScaleEnabled(enabled: Boolean) {
        scaleEnabled = enabled
    }

    fun setDoubleTapToZoomEnabled(enabled: Boolean) {
        doubleTapToZoom = enabled
    }

    fun setNoDataText(text: String?) {
        noDataText = text
    }

    /** In dp, added below the x axis labels. */
    fun setExtraBottomOffset(offset: Float) {
        extraBottomOffset = Utils.convertDpToPixel(offset)
    }

    /** In pixels; fixes the content area instead of fitting it around the axis labels. */
    fun setViewPortOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        customOffsets = RectF(left, top, right, bottom)
        calculateOffsets()
    }

    /** Selects the value without telling the listener; null clears the selection. */
    fun highlightValue(high: Highlight?) {
        highlighted = high
        invalidate()
    }

    /** No zoom is kept, so the view already fits: this only redraws. */
    fun fitScreen() {
        invalidate()
    }

    fun animateX(durationMillis: Int, easing: TimeInterpolator) {
        animate(durationMillis, easing) { phaseX = it }
    }

    fun animateY(durationMillis: Int) {
        animateY(durationMillis, TimeInterpolator { it })
    }

    fun animateY(durationMillis: Int, easing: TimeInterpolator) {
        animate(durationMillis, easing) { phaseY = it }
    }

    private fun animate(durationMillis: Int, easing: TimeInterpolator, setPhase: (Float) -> Unit) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            interpolator = easing
            addUpdateListener {
                setPhase(it.animatedValue as Float)
                invalidate()
            }
        }.start()
    }

    /** Pixel position of the value (x, y) on the given axis. */
    fun getPosition(e: Entry, axis: YAxis.AxisDependency): MPPointF = toPixel(e.x, e.y, axis)

    protected fun toPixel(x: Float, y: Float, axis: YAxis.AxisDependency = YAxis.AxisDependency.LEFT): MPPointF {
        val yAxis = if (axis == YAxis.AxisDependency.LEFT) axisLeft else axisRight
        return MPPointF(
            content.left + (x - xAxis.axisMinimum) / xAxis.range * content.width(),
            content.bottom - (y - yAxis.axisMinimum) / yAxis.range * content.height(),
        )
    }

    /** X range the data needs; bar charts widen it by half a bar on each side. */
    protected open fun dataXRange(data: T): Pair<Float, Float> = data.xMin to data.xMax

    /** Recomputes the axes' ranges and the content area. */
    fun calculateOffsets() {
        val data = chartData
        if (data != null) {
            val (xMin, xMax) = dataXRange(data)
            xAxis.calculate(xMin, xMax, 0f, 0f)
            val (yMin, yMax) = data.yMin to data.yMax
            val space = (abs(yMax - yMin).takeIf { it > 0f } ?: 1f) * 0.1f
            axisLeft.calculate(yMin, yMax, space, space)
            axisRight.calculate(yMin, yMax, space, space)
        }
        val custom = customOffsets
        if (custom != null) {
            content.set(custom.left, custom.top, width - custom.right, height - custom.bottom)
            return
        }
        labelPaint.textSize = xAxis.textSize
        val xLabelHeight = if (xAxis.isEnabled && xAxis.drawLabels) labelPaint.textSize + xAxis.yOffset else 0f
        val bottomLabels = xAxis.position == XAxis.XAxisPosition.BOTTOM
        val left = if (axisLeft.isEnabled && axisLeft.drawLabels) axisLeft.getRequiredWidthSpace(labelPaint) else 0f
        val right = if (axisRight.isEnabled && axisRight.drawLabels) axisRight.getRequiredWidthSpace(labelPaint) else 0f
        content.set(
            maxOf(minOffset, left),
            maxOf(minOffset, if (bottomLabels) 0f else xLabelHeight),
            width - maxOf(minOffset, right),
            height - maxOf(minOffset, if (bottomLabels) xLabelHeight else 0f) - extraBottomOffset,
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculateOffsets()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val data = chartData
        if (data == null) {
            noDataText?.takeIf { it.isNotEmpty() }?.let {
                labelPaint.color = Color.rgb(247, 189, 51)
                labelPaint.textAlign = Paint.Align.CENTER
                canvas.drawText(it, width / 2f, height / 2f, labelPaint)
            }
            return
        }
        calculateOffsets()
        drawAxes(canvas)
        canvas.save()
        canvas.clipRect(content)
        drawData(canvas, data)
        highlighted?.let { drawHighlight(canvas, data, it) }
        canvas.restore()
        drawValues(canvas, data)
    }

    protected abstract fun drawData(canvas: Canvas, data: T)

    protected open fun drawHighlight(canvas: Canvas, data: T, h: Highlight) {}

    private fun drawValues(canvas: Canvas, data: T) {
        labelPaint.textAlign = Paint.Align.CENTER
        // Values are drawn at a fixed 9dp in black with a plain ValueFormatter, whereas the
        // library uses each data set's own value formatter, text size and colour.
        labelPaint.textSize = Utils.convertDpToPixel(9f)
        labelPaint.color = Color.BLACK
        for (set in data.dataSets) {
            if (!set.isVisible || !set.drawValuesEnabled) continue
            for (e in set.entries) {
                val p = toPixel(e.x, e.y * phaseY)
                canvas.drawText(ValueFormatter().getFormattedValue(e.y), p.x, p.y - labelPaint.textSize / 2f, labelPaint)
            }
        }
    }

    private fun drawAxes(canvas: Canvas) {
        paint.shader = null
        paint.pathEffect = null
        paint.style = Paint.Style.STROKE
        // Axis lines and grid lines are always 1dp grey here, while the library takes each axis's
        // own line and grid colour and width.
        paint.strokeWidth = Utils.convertDpToPixel(1f)
        paint.color = Color.GRAY
        if (xAxis.isEnabled) {
            val onBottom = xAxis.position == XAxis.XAxisPosition.BOTTOM
            val edge = if (onBottom) content.bottom else content.top
            if (xAxis.drawAxisLine) canvas.drawLine(content.left, edge, content.right, edge, paint)
            labelPaint.textSize = xAxis.textSize
            labelPaint.color = xAxis.textColor
            labelPaint.textAlign = Paint.Align.CENTER
            for (x in xAxis.labelValues()) {
                val px = toPixel(x, 0f).x
                if (xAxis.drawGridLines) canvas.drawLine(px, content.top, px, content.bottom, paint)
                if (xAxis.drawLabels) {
                    val y = if (onBottom) edge + xAxis.yOffset + labelPaint.textSize else edge - xAxis.yOffset
                    canvas.drawText(xAxis.valueFormatter.getFormattedValue(x), px, y, labelPaint)
                }
            }
        }
        for (axis in listOf(axisLeft, axisRight)) {
            if (!axis.isEnabled) continue
            val left = axis.axisDependency == YAxis.AxisDependency.LEFT
            val edge = if (left) content.left else content.right
            if (axis.drawAxisLine) canvas.drawLine(edge, content.top, edge, content.bottom, paint)
            labelPaint.textSize = axis.textSize
            labelPaint.color = axis.textColor
            labelPaint.textAlign = if (left) Paint.Align.RIGHT else Paint.Align.LEFT
            for (y in axis.labelValues()) {
                val py = toPixel(0f, y, axis.axisDependency).y
                if (axis.drawGridLines) canvas.drawLine(content.left, py, content.right, py, paint)
                if (axis.drawLabels) {
                    val x = if (left) edge - axis.xOffset else edge + axis.xOffset
                    canvas.drawText(axis.valueFormatter.getFormattedValue(y), x, py + labelPaint.textSize / 3f, labelPaint)
                }
            }
        }
    }

    /** A touch selects the visible value nearest to it along x and tells the listener. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val data = chartData
        if (!touchEnabled || data == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val nearest = data.dataSets.withIndex()
                    .filter { it.value.isVisible }
                    .flatMap { (index, set) -> set.entries.map { index to it } }
                    .minByOrNull { (_, e) ->
                        val p = toPixel(e.x, e.y)
                        abs(p.x - event.x) * 1000f + abs(p.y - event.y)
                    }
                val h = nearest?.let { (index, e) -> Highlight(e.x, e.y, index) }
                // Touching the value that is already selected keeps it selected, while the library
                // clears the selection on such a repeated tap. Every touch also picks some value
                // however far away it is, whereas the library ignores touches beyond its maximum
                // highlight distance.
                if (h != highlighted) {
                    highlighted = h
                    if (nearest == null) listener?.onNothingSelected() else listener?.onValueSelected(nearest.second, h)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return true
    }
}
