/*
 * Shows a report detail as two bars, the previous value beside the current one, with an insight
 * sentence and one legend entry. The overridden setupDataSet builds the text and the chart, and
 * setupLegend adds the legend. Both read reportDetail and binding from the generated Hilt base
 * class. newInstance puts the report into the fragment arguments under "key.report-detail".
 */
package com.zenlalin.android.feature.report.story.chart

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.common.ui.view.ChartLegendItemView
import com.zenlalin.android.core.data.report.data.ReportDataType
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.core.util.extensions.splitTextAndDecorate
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

@AndroidEntryPoint
class ReportBarChartDetailFragment : Hilt_ReportBarChartDetailFragment<ReportDetail.BarChart>() {

    override fun setupDataSet() {
        setupInsightTextView()
        setupBarChart()
    }

    /**
     * The text is null when the type has no title resource. Otherwise the formatted current value
     * is passed to splitTextAndDecorate with the type's text style.
     */
    private fun setupInsightTextView() {
        binding.insightTextView.text = reportDetail.type.titleRes?.let { getString(it) }
            ?.splitTextAndDecorate(
                context = context,
                text = reportDetail.type.format.formatValue(reportDetail.value),
                textStyleRes = reportDetail.type.style.textStyleRes
            )
    }

    private fun setupBarChart() {
        // X positions 1 and 2 place the previous bar to the left of the current one.
        val barEntryPrevious = BarEntry(1f, reportDetail.valuePrevious.toFloat())
        val barEntryCurrent = BarEntry(2f, reportDetail.value.toFloat())
        // Stored in the inherited barDataSet field rather than set on the chart here. The empty
        // string is the data set label.
        barDataSet = BarDataSet(listOf(barEntryPrevious, barEntryCurrent), "")
        val (startColorId, endColorId) = reportDetail.type.style.gradient

        // Both bars share one gradient from the type's style, with colour ids turned into colour
        // ints through the fragment context.
        barDataSet?.setGradientColor(
            ContextCompat.getColor(
                requireContext(),
                startColorId
            ), ContextCompat.getColor(requireContext(), endColorId)
        )

        binding.barChart.setRadius(10.dp)
        // The axis top is the larger of the two values, so the taller bar fills the height. For
        // example, previous 40 and current 25 give a maximum of 40, and if both are 0 the axis
        // spans 0 to 0.
        binding.barChart.axisLeft.axisMaximum = max(
            reportDetail.value,
            reportDetail.valuePrevious
        ).toFloat()
        binding.barChart.axisLeft.axisMinimum = 0f
    }

    override fun setupLegend() {
        super.setupLegend()
        val chartLegendItemView = ChartLegendItemView(requireContext()).apply {
            setup(
                title = getNameFotType(reportDetail.type),
                colorRes = reportDetail.type.style.colorRes,
                textColorRes = R.color.white_alpha_70_constant
            )
        }
        binding.chartLegendContainer.addView(chartLegendItemView)
    }

    /**
     * A type without a listed string resource falls back to its enum constant name.
     */
    private fun getNameFotType(reportDataType: ReportDataType): String {
        return when (reportDataType) {
            ReportDataType.INBOX_FIRST_RESPONSE_TIME -> getString(R.string.report_data_first_response_name)
            ReportDataType.CHATBOT_SAVED_TIME -> getString(R.string.report_data_chatbot_saved_time_name)
            ReportDataType.NEW_CONVERSATION -> getString(R.string.report_data_new_conversation_name)
            ReportDataType.CHATBOT_LEADGEN -> getString(R.string.report_data_chatbot_leadgen_data_label)
            else -> reportDataType.name
        }
    }

    companion object {
        fun newInstance(report: ReportDetail.BarChart): Fragment = ReportBarChartDetailFragment().apply {
            arguments = bundleOf(
                "key.report-detail" to report
            )
        }
    }
}
