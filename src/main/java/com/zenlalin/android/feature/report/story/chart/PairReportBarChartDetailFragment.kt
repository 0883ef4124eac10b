/*
 * Draws two pairs of bars, previous period then current, each with a left and right value on a
 * fixed 0 to 100 scale with gradient fills. setupDataSet sets the insight text and builds the four
 * entries, the gradients, the bar width, the corner radius and both axis ranges, which the base
 * class styles next. setupLegend adds one swatch per side. newInstance stores the report in the
 * fragment arguments.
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
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ superclass this extends, which in turn derives from the base bar chart
 * fragment.
 */
@AndroidEntryPoint
class PairReportBarChartDetailFragment :
    Hilt_PairReportBarChartDetailFragment<ReportDetail.PairBarChart>() {

    override fun setupDataSet() {
        binding.insightTextView.setText(getString(reportDetail.titleRes))

        setupPairBarChart()
    }

    private fun setupPairBarChart() {
        // X positions 2, 3 and 6, 7 form two adjacent pairs with a gap. At width 0.9, the bar at 2
        // spans 1.55 to 2.45, and the 0 to 9 x range leaves margin at both ends.
        val originalSetLeft = listOf(
            BarEntry(2f, reportDetail.leftValuePrevious.toFloat()),
            BarEntry(3f, reportDetail.rightValuePrevious.toFloat()),
        )

        val originalSetRight = listOf(
            BarEntry(6f, reportDetail.leftValue.toFloat()),
            BarEntry(7f, reportDetail.rightValue.toFloat())
        )

        // The label stays empty because the base class disables the chart legend and draws its
        // own.
        barDataSet = BarDataSet(originalSetLeft + originalSetRight, "")
        val leftGradientColor = GradientColor(
            ContextCompat.getColor(requireContext(), reportDetail.leftValueStyle.gradient.first),
            ContextCompat.getColor(requireContext(), reportDetail.leftValueStyle.gradient.second),
        )
        val rightGradientColor = GradientColor(
            ContextCompat.getColor(requireContext(), reportDetail.rightValueStyle.gradient.first),
            ContextCompat.getColor(requireContext(), reportDetail.rightValueStyle.gradient.second),
        )

        // Colors map to entries in order: left, right, left, right. Each side therefore keeps its
        // own gradient in both periods.
        barDataSet?.gradientColors = listOf(
            leftGradientColor, // Color for the first bar in this group
            rightGradientColor, // Color for the second bar in this group
            leftGradientColor, // Color for the first bar in this group
            rightGradientColor  // Color for the second bar in this group
        )

        // Set before the base class builds BarData, which reads this width.
        barDataWidth = 0.9f
        binding.barChart.setRadius(6.dp)

        // A fixed range keeps both periods on the same 0 to 100 scale whatever the values, giving
        // left labels of 0, 50 and 100.
        binding.barChart.axisLeft.axisMaximum = MAX_VALUE
        binding.barChart.axisLeft.axisMinimum = 0f

        binding.barChart.xAxis.axisMinimum = 0f
        binding.barChart.xAxis.axisMaximum = 9f
    }

    override fun setupLegend() {
        super.setupLegend()

        // Each swatch uses the second color of that side's gradient, so it matches one end of the
        // bar fill.
        val leftLegendItem = ChartLegendItemView(requireContext()).apply {
            setup(
                getString(reportDetail.leftTextRes),
                reportDetail.leftValueStyle.gradient.second,
                R.color.white_alpha_70_constant,
            )
        }
        binding.chartLegendContainer.addView(leftLegendItem)

        val rightLegendItem = ChartLegendItemView(requireContext()).apply {
            setup(
                getString(reportDetail.rightTextRes),
                reportDetail.rightValueStyle.gradient.second,
                R.color.white_alpha_70_constant,
            )
            // Left padding separates the right item from the left one in the container.
            setPadding(16.dp, 0, 0, 0)
        }
        binding.chartLegendContainer.addView(rightLegendItem)
    }

    companion object {
        private const val MAX_VALUE = 100f

        /**
         * Passes the detail through the arguments bundle so it is restored when the fragment is
         * recreated.
         */
        fun newInstance(report: ReportDetail.PairBarChart): Fragment {
            return PairReportBarChartDetailFragment().apply {
                arguments = bundleOf("key.report-detail" to report)
            }
        }
    }
}
