/*
 * Builds a bar chart detail screen. initView clears the legend, lets the subclass fill barDataSet
 * and barDataWidth, and then styles the chart as a display-only view with no touch, zoom, legend,
 * grid or x labels. It then shifts the divider and the previous-week label by the width of the
 * left axis labels. The data set starts hidden. On each resume, either an empty/blurred layout
 * fades in, or the chart views fade in after a delay and the bars grow in once the legend's fade
 * ends.
 */
package com.zenlalin.android.feature.report.story.chart

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.createFadeInAnimation
import com.zenlalin.android.common.ui.extension.createFadeInSlideFromLeftAnimation
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.core.data.report.data.ReportDataType
import com.zenlalin.android.feature.databinding.FragmentReportChartBinding
import com.zenlalin.android.feature.report.base.BaseReportDetailFragment
import com.zenlalin.android.feature.report.mvi.ReportUiAction
import com.zenlalin.android.core.data.report.detail.ReportDetail

/**
 * T fixes which chart detail a subclass reads, while the binding is always the shared report chart
 * layout.
 */
abstract class BaseReportBarChartDetailFragment<T : ReportDetail.IChart> :
    BaseReportDetailFragment<FragmentReportChartBinding, T>() {

    /**
     * Assigned by the subclass in setupDataSet and read right after by styleChartWithDataSet; it
     * stays hidden until animateChartData reveals it.
     */
    protected var barDataSet: BarDataSet? = null
    /**
     * Bar width in x-axis units, read once when BarData is built. For example, 0.9 on entries one
     * unit apart leaves a 0.1 gap between bars.
     */
    protected var barDataWidth: Float = 0.5f

    override fun getViewBinding(container: ViewGroup?): FragmentReportChartBinding =
        FragmentReportChartBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        super.initView()

        // Order matters: the legend is cleared before anything is added, and setupDataSet must run
        // before styling, because BarData and the visibility flags are built from barDataSet.
        setupLegend()

        setupDataSet()

        styleChartWithDataSet()

        // Learn more passes the current report detail to the view model.
        binding.actionButton.setOnClickListener {
            viewModel.dispatch(ReportUiAction.OpenLearnMore(reportDetail))
        }
    }

    /**
     * Empties the container so overrides that add legend items after calling super never duplicate
     * them across view recreation.
     */
    protected open fun setupLegend() {
        binding.chartLegendContainer.removeAllViews()
    }

    abstract fun setupDataSet()

    private fun styleChartWithDataSet() {
        val data = BarData(barDataSet).apply {
            barWidth = barDataWidth
        }

        // Hidden here so no bars are drawn until animateChartData makes the set visible after the
        // fade-ins.
        barDataSet?.setVisible(false)
        barDataSet?.setDrawValues(false)

        binding.barChart.apply {
            legend.isEnabled = false
            setPinchZoom(false)
            setScaleEnabled(false)
            setDoubleTapToZoomEnabled(false)
            setTouchEnabled(false)
            description.isEnabled = false
            setNoDataText(null)

            xAxis.apply {
                granularity = 1f
                position = XAxis.XAxisPosition.BOTTOM
                setDrawLabels(true)
                textColor = ContextCompat.getColor(
                    /* context = */ requireContext(),
                    /* id = */ R.color.white_alpha_70_constant
                )
                textSize = 13f
                setDrawGridLines(false)
                setDrawAxisLine(false)
                setDrawLabels(false)
            }

            setExtraBottomOffset(4f)

            axisLeft.apply {
                // Forces exactly three evenly spaced left labels from axis minimum to maximum; a 0
                // to 100 range gives 0, 50 and 100.
                setLabelCount(3, true)
                setDrawLabels(true)
                textColor = ContextCompat.getColor(
                    /* context = */ requireContext(),
                    /* id = */ R.color.white_alpha_70_constant
                )
                textSize = 13f
                setDrawGridLines(false)
                setDrawAxisLine(false)
                // Each label is truncated to Int and passed through the report's own format, so
                // 49.9 is shown as the formatted 49.
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        return reportDetail.provideFormat().formatValue(value.toInt())
                    }
                }
            }

            axisRight.apply {
                setDrawLabels(false)
                setDrawGridLines(false)
                setDrawAxisLine(false)
            }

            // setData followed by invalidate redraws the chart with the data and all of the
            // styling above.
            setData(data)

            invalidate()
        }

        // Runs after setData, since the measured label width depends on the axis values that the
        // data and range produce.
        adjustViewsPositionToLeftAxisWidth()
    }

    /**
     * Uses the widest left axis label as a left margin, so the divider and the previous-week label
     * line up with the plot area instead of the label column.
     */
    private fun adjustViewsPositionToLeftAxisWidth() {
        // need to adjust dataViews to left axis label width
        val additionalSpaceRequiredFromLeft =
            binding.barChart.axisLeft.getRequiredWidthSpace(Paint()).toInt()

        adjustToLeftAxis(
            view = binding.dividerView,
            additionalSpaceRequiredFromLeft = additionalSpaceRequiredFromLeft,
            // 8 dp additional space required in between chart and labels
            additionalSpaceRequiredFromRight = 8.dp,
        )
        adjustToLeftAxis(
            view = binding.previousWeekTextView,
            additionalSpaceRequiredFromLeft = additionalSpaceRequiredFromLeft,
            additionalSpaceRequiredFromRight = 0,
        )
    }

    private fun adjustToLeftAxis(
        view: View,
        additionalSpaceRequiredFromLeft: Int,
        additionalSpaceRequiredFromRight: Int,
    ) {
        // The cast requires the view to be a direct child of a ConstraintLayout. Top and bottom
        // margins are reset to zero.
        view.layoutParams = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(additionalSpaceRequiredFromLeft, 0, additionalSpaceRequiredFromRight, 0)
        }
    }

    /**
     * Animations are rebuilt and restarted on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()

        handleScreenAnimations()
    }

    private fun handleScreenAnimations() {
        // If report has no data or is blurred show only some animation
        if (reportDetail.isEmpty || reportDetail.isBlurred) {
            setEmptyBlurState()
            compositeAnimator.initAnimators(
                createFadeInSlideFromLeftAnimation(binding.insightTextView),
                createFadeInAnimation(binding.emptyStateImageView, CHART_RENDER_DELAY),
                createFadeInAnimation(binding.emptyIconImageView, CHART_RENDER_DELAY),
                createFadeInAnimation(binding.emptyStateTextView, CHART_RENDER_DELAY),
                createFadeInAnimation(
                    binding.actionButton,
                    startDelay = CHART_RENDER_DELAY,
                )
            )
        } else {
            // other wise do full animations
            compositeAnimator.initAnimators(
                createFadeInSlideFromLeftAnimation(binding.insightTextView),
                createFadeInAnimation(binding.barChart, CHART_RENDER_DELAY),
                createFadeInAnimation(binding.dividerView, CHART_RENDER_DELAY),
                createFadeInAnimation(binding.previousWeekTextView, CHART_RENDER_DELAY),
                createFadeInAnimation(binding.lastWeekTextView, CHART_RENDER_DELAY),
                createFadeInAnimation(
                    binding.actionButton,
                    startDelay = CHART_RENDER_DELAY,
                ),
                createFadeInAnimation(
                    binding.chartLegendContainer,
                    startDelay = CHART_RENDER_DELAY,
                    onAnimationEndCallback = ::animateChartData,
                )
            )
        }
        // Starts every animator set up in the chosen branch together.
        compositeAnimator.startAnimators()
    }

    private fun setEmptyBlurState() {
        // Empty takes priority over blurred. A blurred report of any other type matches neither
        // case and keeps whatever icon and text the layout already shows.
        val (iconRes, textRes) = when {
            reportDetail.isEmpty ->
                R.drawable.ic_search_chart to R.string.report_weekly_bar_chart_empty

            reportDetail.isBlurred && reportDetail.type == ReportDataType.INBOX_CONVERSATION_RATING ->
                R.drawable.ic_eye_off to R.string.report_weekly_bar_chart_inbox_conversation_rating_dialog_title

            reportDetail.isBlurred && reportDetail.type == ReportDataType.CHATBOT_CONVERSATION_RATIO ->
                R.drawable.ic_eye_off to R.string.report_weekly_bar_chart_chatbot_conversation_ratio_bar_blur

            else -> null to null
        }
        if (iconRes != null && textRes != null) {
            binding.emptyIconImageView.setImageResource(iconRes)
            binding.emptyStateTextView.setText(textRes)
        }
    }

    private fun animateChartData() {
        // Reveals and animates only while hidden. A later resume therefore fades the chart in
        // again without replaying the bar growth.
        if (barDataSet?.isVisible == false) {
            barDataSet?.isVisible = true
            // Bars grow from the axis to their values over 1250 ms.
            binding.barChart.animateY(1250, Easing.EaseInOutCubic)
        }
    }

    companion object {
        /**
         * Milliseconds each delayed view waits before fading in, while the insight text starts at
         * once.
         */
        private const val CHART_RENDER_DELAY = 1500L
    }
}
