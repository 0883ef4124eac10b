/*
 * Shows a report detail as two stacked bars on a fixed 0 to 100 scale, each split into the value
 * and the remainder up to 100. The insight sentence is blurred or decorated depending on
 * isBlurred. setupDataSet builds the text and the chart, and setupLegend adds an optional total
 * entry followed by a value entry. Both use reportDetail and binding from the generated Hilt base
 * class, and newInstance stores the report under "key.report-detail".
 */
package com.zenlalin.android.feature.report.story.chart

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.model.GradientColor
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.common.ui.view.ChartLegendItemView
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.core.util.extensions.splitTextAndBlur
import com.zenlalin.android.core.util.extensions.splitTextAndDecorate
import com.zenlalin.android.feature.report.RoundedBarChart
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StackedReportBarChartDetailFragment :
    Hilt_StackedReportBarChartDetailFragment<ReportDetail.StackedBarChart>() {

    companion object {
        /**
         * Top of the percentage scale. It is used both for each bar's remainder segment and as the
         * fixed axis maximum.
         */
        private const val MAX_VALUE = 100f

        fun newInstance(report: ReportDetail.StackedBarChart): Fragment =
            StackedReportBarChartDetailFragment().apply {
                arguments = bundleOf(
                    "key.report-detail" to report
                )
            }
    }

    override fun setupDataSet() {
        setupInsightText()
        setupStackBarChart()
    }

    private fun setupInsightText() {
        // In both branches the text is null when the type has no title resource. The blurred
        // branch also passes the view's current text size in pixels.
        if (reportDetail.isBlurred) {
            binding.insightTextView.text = reportDetail.type.titleRes?.let { getString(it) }
                ?.splitTextAndBlur(
                    context = requireContext(),
                    toHighlight = reportDetail.type.format.formatValue(reportDetail.value),
                    textSize = binding.insightTextView.textSize,
                    styleResId = reportDetail.type.style.textStyleRes
                )
        } else {
            binding.insightTextView.text = reportDetail.type.titleRes?.let { getString(it) }
                ?.splitTextAndDecorate(
                    context = context,
                    text = reportDetail.type.format.formatValue(reportDetail.value),
                    textStyleRes = reportDetail.type.style.textStyleRes
                )
        }
    }

    private fun setupStackBarChart() {
        // Each entry holds two stacked values that add up to MAX_VALUE. For example, valuePrevious
        // 30 gives [30, 70].
        val barEntryPrevious = BarEntry(
            1f,
            floatArrayOf(
                reportDetail.valuePrevious.toFloat(),
                MAX_VALUE - reportDetail.valuePrevious
            )
        )
        val barEntryCurrent = BarEntry(
            2f,
            floatArrayOf(
                reportDetail.value.toFloat(),
                MAX_VALUE - reportDetail.value
            )
        )
        barDataSet = BarDataSet(
            listOf(
                barEntryPrevious,
                barEntryCurrent
            ), ""
        )

        barDataSet?.apply {
            // MPAndroidChart picks a gradient by stack index. The type's gradient therefore
            // colours the value segment, and the flat blue pair, with the same start and end,
            // colours the remainder.
            setGradientColors(
                listOf(
                    GradientColor(
                        ContextCompat.getColor(
                            requireContext(),
                            reportDetail.type.style.gradient.first
                        ),
                        ContextCompat.getColor(
                            requireContext(),
                            reportDetail.type.style.gradient.second
                        )
                    ),
                    GradientColor(
                        ContextCompat.getColor(requireContext(), R.color.blue_400_constant),
                        ContextCompat.getColor(requireContext(), R.color.blue_400_constant)
                    )
                )
            )
        }
        // The axis is fixed at 0 to 100, so both bars reach full height and only the split between
        // segments shows the proportion.
        binding.barChart.axisLeft.axisMaximum = MAX_VALUE
        binding.barChart.axisLeft.axisMinimum = 0f
        // Top rounding comes from valuePrevious and bottom rounding from value, both through
        // getRoundingType.
        binding.barChart.setRadius(
            radius = 10.dp,
            roundedTop = getRoundingType(reportDetail.valuePrevious),
            roundedBottom = getRoundingType(reportDetail.value)
        )
    }

    /**
     * Returns BOTH when the value is 0 or 100, where one segment fills the whole bar (100 gives
     * [100, 0]). Any other value, such as 45 giving [45, 55], returns INNER.
     */
    private fun getRoundingType(value: Int): RoundedBarChart.Rounding {
        val isEdge = (value == 0 || value == 100)
        return if (isEdge) {
            RoundedBarChart.Rounding.BOTH
        } else {
            RoundedBarChart.Rounding.INNER
        }
    }

    override fun setupLegend() {
        super.setupLegend()
        // The total entry is added only when totalTextRes is non-null, and it goes in before the
        // value entry so it appears first.
        reportDetail.totalTextRes?.let {
            val chartLegendItemView = ChartLegendItemView(requireContext()).apply {
                setup(
                    title = getString(it),
                    colorRes = com.zenlalin.android.common.ui.R.color.blue_200_constant_transparent,
                    textColorRes = com.zenlalin.android.common.ui.R.color.white_alpha_70_constant
                )
            }
            binding.chartLegendContainer.addView(chartLegendItemView)
        }

        // Always added. Its swatch uses the gradient's end colour, and the view is indented 16dp
        // on the left.
        val chartLegendItemView = ChartLegendItemView(requireContext()).apply {
            setup(
                title = getString(reportDetail.valueTextRes),
                colorRes = reportDetail.type.style.gradient.second,
                textColorRes = com.zenlalin.android.common.ui.R.color.white_alpha_70_constant
            )
            setPadding(16.dp, 0, 0, 0)
        }
        binding.chartLegendContainer.addView(chartLegendItemView)
    }
}
