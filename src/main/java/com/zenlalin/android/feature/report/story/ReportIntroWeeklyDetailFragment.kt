/*
 * The intro page of the weekly report. It shows a title with one part accented and a bubble
 * stamped with the welcome date. On resume it plays a fake loading animation unless the view model
 * says it was already shown, and that animation's completion dispatches IntroFakeLoadingEnded. The
 * title and bubble entrance animations are prepared at once but started only after a delay, so
 * they wait while the loading plays.
 */
package com.zenlalin.android.feature.report.story

import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.createFadeInBottomSlideAnimation
import com.zenlalin.android.common.ui.extension.createFadeInSlideFromLeftAnimation
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.core.util.extensions.splitTextAndDecorate
import com.zenlalin.android.feature.databinding.FragmentReportIntroWeeklyBinding
import com.zenlalin.android.feature.report.mvi.ReportUiAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportIntroWeeklyDetailFragment :
    Hilt_ReportIntroWeeklyDetailFragment<FragmentReportIntroWeeklyBinding, ReportDetail.IntroWeekly>() {

    override fun getViewBinding(container: ViewGroup?): FragmentReportIntroWeeklyBinding =
        FragmentReportIntroWeeklyBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        super.initView()

        // decorate part of the title with an accent style
        binding.weeklyReportTitle.text = splitTextAndDecorate(
            getString(R.string.report_intro_weekly_title),
            requireContext(),
            getString(R.string.report_intro_weekly_title_weekly),
            R.style.TextBold_ExtraExtraExtraLarge_IntroAccentConstant
        )

        // The bubble shows the report's welcome date, not a message date.
        binding.reportBubbleView.setMessageTime(reportDetail.welcomeDate)
    }

    override fun onResume() {
        super.onResume()

        // The loading check reads the view model flag, so a resume after the loading was shown
        // skips it.
        if (!viewModel.fakeLoadingShown) {
            binding.introLoadingView.startLoadingAnimation {
                viewModel.dispatch(ReportUiAction.IntroFakeLoadingEnded)
            }
        }

        // The animators are built here but not started until the delayed post below.
        compositeAnimator.initAnimators(
            *arrayOf(
                createFadeInSlideFromLeftAnimation(binding.weeklyReportTitle),
                createFadeInBottomSlideAnimation(binding.reportBubbleView, resources)
            )
        )

        // On a first visit the entrance animations start 4300 ms after resume, while the loading
        // runs. Once the loading has been shown they start at 0 ms.
        val delayStartMillis = if (viewModel.fakeLoadingShown) 0L else 4300L
        // If the fragment has no view, nothing is posted and the animators are never started.
        view?.postDelayed({
            compositeAnimator.startAnimators()
        }, delayStartMillis)
    }

    companion object {
        fun newInstance(report: ReportDetail.IntroWeekly) = ReportIntroWeeklyDetailFragment().apply {
            arguments = bundleOf("key.report-detail" to report)
        }
    }
}
