/*
 * Draws aggregated chatbot statistics as a line chart with no axes, grid, legend or zoom, and with
 * touch-driven highlighting. Callers set statistics and line data, toggle the three data sets
 * through setupFlags, then call adaptYAxis to fit the left axis to the largest visible value. Each
 * draw overlays rounded bubbles labelling the minimum and maximum points, computed from the same
 * visibility flags. Highlight changes are reported as an x index, or as null when the finger lifts
 * or nothing is selected.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotAggregatedStatistics

class ChatbotInteractionLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {
    /**
     * Called by adaptYAxis with false when the visible maximum is zero, and with true otherwise.
     */
    var areDataAvailableCallback: ((Boolean) -> Unit)? = null
    var onValueSelectedCallBack: ((Int?) -> Unit)? = null
    /**
     * Read by onDraw and adaptYAxis; while it is null, neither draws bubbles nor changes the axis.
     */
    var statistics: ChatbotAggregatedStatistics? = null
    /**
     * Bubble size in pixels, shared by drawLimit and calculateRectLeft.
     */
    private val limitBubbleWidth = 96
    private val limitBubbleHeight = 64

    private var backgroundPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.grey_600)
        style = Paint.Style.FILL
    }
    private var textPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.white_constant)
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        textSize = 36f
    }

    init {
        setupChartStyle()
    }

    /**
     * Indexes 0 and 1 are cast, so those sets must exist once data is set; index 2 is not cast,
     * and callers reach it with safe calls.
     */
    private fun getTriggeredDataSet() = lineData.getDataSetByIndex(0) as ILineDataSet
    private fun getReactionDataSet() = lineData.getDataSetByIndex(1) as ILineDataSet
    private fun getConversationDataSet() = lineData.getDataSetByIndex(2)

    private fun setupChartStyle() {
        legend.isEnabled = false
        setPinchZoom(false)
        setScaleEnabled(false)
        setDoubleTapToZoomEnabled(false)

        description.isEnabled = false
        animateX(500, Easing.EaseInCubic)

        xAxis.setDrawLabels(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)

        axisLeft.setDrawLabels(false)
        axisLeft.setDrawGridLines(false)
        axisLeft.setDrawAxisLine(false)

        axisRight.setDrawLabels(false)
        axisRight.setDrawGridLines(false)
        axisRight.setDrawAxisLine(false)

        // The 32 px top offset leaves room above the plot for a bubble centred on the highest
        // point.
        setViewPortOffsets(0f, 32f, 0f, 0f)

        // Returning false lets the chart's own touch handling run, so dragging still highlights;
        // lifting or cancelling clears both the highlight and the callback.
        setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                onValueSelectedCallBack?.invoke(null)
                highlightValue(null)
            }
            v.performClick()
            false
        }

        setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                // The entry's x is truncated to Int before it is reported.
                onValueSelectedCallBack?.invoke(e?.x?.toInt())
            }

            override fun onNothingSelected() {
                onValueSelectedCallBack?.invoke(null)
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A local copy keeps the value non-null for the rest of the draw even if the property
        // changes.
        val statistics = statistics ?: return
        val includeTriggered = getTriggeredDataSet().isVisible
        val includeReactions = getReactionDataSet().isVisible
        val includeConversations = getConversationDataSet()?.isVisible ?: false

        val minMax = statistics.getMinMax(includeTriggered, includeReactions, includeConversations)
        minMax?.let { limits ->
            val (min, max) = limits.first to limits.second
            // This return leaves onDraw itself, because let is inline.
            if (min == null || max == null) return

            val minPosition = getPositionFromEntry(min)
            val maxPosition = getPositionFromEntry(max)

            drawLimit(min.first.toString(), minPosition, canvas)
            // When min and max share their second element, only the min bubble is drawn.
            if (min.second != max.second) {
                drawLimit(max.first.toString(), maxPosition, canvas)
            }

        }
    }

    private fun drawLimit(valueToDraw: String, position: MPPointF?, canvas: Canvas) {
        position?.let {
            // Example: a point at y=200 gives a RectF whose top field is 232 and bottom field is
            // 168; the text baseline falls at 216, centred 48 px right of left.
            val bottom = it.y + limitBubbleHeight/2
            val left = calculateRectLeft(it, canvas)
            val rect = RectF(left, bottom, left + limitBubbleWidth, bottom - limitBubbleHeight)
            canvas.drawRoundRect(rect, 32f, 32f, backgroundPaint)
            canvas.drawText(valueToDraw, rect.left + limitBubbleWidth/2, rect.top - limitBubbleHeight/4, textPaint)
        }
    }

    /**
     * Calculates position of left coordinate of the rectangle.
     */
    private fun calculateRectLeft(position: MPPointF, canvas: Canvas): Float {
        // Example on a 1080 px canvas: x=1060 gives left 1012 and right 1108, so the bubble shifts
        // by -48 to 964. x=20 gives left -28, so it shifts by +48 to 20.
        val left = position.x - limitBubbleWidth / 2
        val right = left + limitBubbleWidth
        return left + ((limitBubbleWidth * -1 / 2).takeIf { right > canvas.width } ?: 0) + ((limitBubbleWidth / 2).takeIf { left < 0f } ?: 0)
    }


    /**
     * Entry takes x first, so the pair's second element becomes the x coordinate and its first the
     * y; drawLimit prints that same first element.
     */
    private fun getPositionFromEntry(entry: Pair<Long, Int>): MPPointF {
        val (timestamp, value) = entry
        return getPosition(Entry(value.toFloat(), timestamp.toFloat()), axisLeft.axisDependency)
    }

    /**
     * This changes only visibility; call adaptYAxis afterwards so the axis maximum and the
     * data-available callback follow it.
     */
    fun setupFlags(triggered: Boolean, reactions: Boolean, conversations: Boolean) {
        getTriggeredDataSet().isVisible = triggered
        getReactionDataSet().isVisible = reactions
        getConversationDataSet()?.isVisible = conversations
    }

    /**
     * Only the maximum is used here. If statistics, the min-max result or the maximum is null,
     * nothing happens, not even the callback.
     */
    fun adaptYAxis() {
        statistics?.let {
            val includeTriggered = getTriggeredDataSet().isVisible
            val includeReactions = getReactionDataSet().isVisible
            val includeConversations = getConversationDataSet()?.isVisible ?: false

            val minMax = it.getMinMax(includeTriggered, includeReactions, includeConversations)
            minMax?.let { limits ->
                limits.second?.let {
                    val max = it.first.toFloat()
                    if (max == 0f) {
                        // skip axis adaption when there is no data
                        areDataAvailableCallback?.invoke(false)
                    } else {
                        areDataAvailableCallback?.invoke(true)
                        // calculateOffsets and fitScreen re-apply the viewport with the new top
                        // before animateY replays the lines.
                        axisLeft.axisMaximum = max
                        calculateOffsets()
                        fitScreen()
                        animateY(500)
                    }
                }
            }
        }
    }
}
