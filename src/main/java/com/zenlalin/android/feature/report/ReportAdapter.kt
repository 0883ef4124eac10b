/*
 * Supplies a view pager with one fragment per ReportDetail and picks the fragment class by the
 * detail's subtype. submitList replaces the whole list and calls notifyDataSetChanged. Because
 * getItemPosition always returns POSITION_NONE, every existing page is then dropped and built
 * again through getItem. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page is
 * moved to the resumed state.
 */
package com.zenlalin.android.feature.report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.core.data.report.detail.ReportDetail.BarChart
import com.zenlalin.android.core.data.report.detail.ReportDetail.Feedback
import com.zenlalin.android.core.data.report.detail.ReportDetail.IntroWeekly
import com.zenlalin.android.core.data.report.detail.ReportDetail.IntroYearly
import com.zenlalin.android.core.data.report.detail.ReportDetail.OneValue
import com.zenlalin.android.core.data.report.detail.ReportDetail.PairBarChart
import com.zenlalin.android.core.data.report.detail.ReportDetail.PreSummary
import com.zenlalin.android.core.data.report.detail.ReportDetail.RoiCalculator
import com.zenlalin.android.core.data.report.detail.ReportDetail.StackedBarChart
import com.zenlalin.android.core.data.report.detail.ReportDetail.Summary
import com.zenlalin.android.feature.report.story.ReportFeedbackFragment
import com.zenlalin.android.feature.report.story.ReportIntroWeeklyDetailFragment
import com.zenlalin.android.feature.report.story.ReportIntroYearlyDetailFragment
import com.zenlalin.android.feature.report.story.ReportOneValueDetailFragment
import com.zenlalin.android.feature.report.story.ReportPreSummaryFragment
import com.zenlalin.android.feature.report.story.ReportSummaryDetailFragment
import com.zenlalin.android.feature.report.story.chart.PairReportBarChartDetailFragment
import com.zenlalin.android.feature.report.story.chart.ReportBarChartDetailFragment
import com.zenlalin.android.feature.report.story.chart.StackedReportBarChartDetailFragment
import com.zenlalin.android.feature.report.story.roi.calc.ReportRoiCalculatorFragment

class ReportAdapter(
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Empty until submitList is called, so getCount returns 0 and no page is built.
     */
    private var reports: List<ReportDetail> = emptyList()

    override fun getItemPosition(`object`: Any): Int {
        // Tells the pager that no existing fragment keeps its position, so after submitList each
        // page is recreated even where its detail did not change.
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return reports.size
    }

    override fun getItem(position: Int): Fragment {
        // A position outside the list throws IndexOutOfBoundsException.
        val report = reports[position]
        // The checks run in order and the first type that matches wins; PreSummary is the only
        // case whose fragment receives no report.
        if (report is IntroYearly) {
            return ReportIntroYearlyDetailFragment.newInstance(report)
        }
        if (report is IntroWeekly) {
            return ReportIntroWeeklyDetailFragment.newInstance(report)
        }
        if (report is PreSummary) {
            return ReportPreSummaryFragment.newInstance()
        }
        if (report is Summary) {
            return ReportSummaryDetailFragment.newInstance(report)
        }
        if (report is OneValue) {
            return ReportOneValueDetailFragment.newInstance(report)
        }
        if (report is RoiCalculator) {
            return ReportRoiCalculatorFragment.newInstance(report)
        }
        if (report is Feedback) {
            return ReportFeedbackFragment.newInstance(report)
        }
        if (report is BarChart) {
            return ReportBarChartDetailFragment.newInstance(report)
        }
        if (report is StackedBarChart) {
            return StackedReportBarChartDetailFragment.newInstance(report)
        }
        if (report is PairBarChart) {
            return PairReportBarChartDetailFragment.newInstance(report)
        }

        // Any ReportDetail subtype not handled above ends here with an IllegalStateException, so
        // each new subtype needs its own branch.
        error("Unknown fragment for: $report")
    }

    fun submitList(reports: List<ReportDetail>) {
        this.reports = reports
        notifyDataSetChanged()
    }
}
