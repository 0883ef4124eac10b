/*
 * Shows the screen before the yearly summary, reusing the one-value layout with fixed title and
 * description strings. It takes no report detail, so newInstance sets no arguments and the base is
 * typed only by the binding. Its entrance animations match the one-value screen without the action
 * button.
 */
package com.zenlalin.android.feature.report.story

import android.view.ViewGroup
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.createFadeInBottomSlideAnimation
import com.zenlalin.android.common.ui.extension.createFadeInSlideFromLeftAnimation
import com.zenlalin.android.feature.databinding.FragmentReportOneValueBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ReportPreSummaryFragment : Hilt_ReportPreSummaryFragment<FragmentReportOneValueBinding>() {

    override fun getViewBinding(container: ViewGroup?) = FragmentReportOneValueBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        binding.insightTextView.setText(R.string.report_yearly_pre_summary_title)
        binding.messageBubble.setMessageText(getString(R.string.report_yearly_pre_summary_description))
    }

    override fun onResume() {
        super.onResume()
        // Only the title and bubble are animated. The layout's action button is never set up here.
        compositeAnimator.initAnimators(
            createFadeInSlideFromLeftAnimation(view = binding.insightTextView),
            createFadeInBottomSlideAnimation(view = binding.messageBubble, resources = resources)
        )
        compositeAnimator.startAnimators()
    }

    companion object {
        fun newInstance() = ReportPreSummaryFragment()
    }

}
