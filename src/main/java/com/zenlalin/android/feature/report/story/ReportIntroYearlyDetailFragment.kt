/*
 * Shows the yearly report intro, with the year, a welcome bubble and, on first display, a loading
 * animation before the content appears. initView fills the views from reportDetail. onResume
 * chooses its timings from viewModel.fakeLoadingShown. While that flag is false, the loading
 * animation runs and its end callback dispatches IntroFakeLoadingEnded. The content animations are
 * then held back until the loading is over.
 */
package com.zenlalin.android.feature.report.story

import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zenlalin.android.common.ui.extension.createFadeInBottomSlideAnimation
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.feature.databinding.FragmentReportIntroYearlyBinding
import com.zenlalin.android.feature.report.mvi.ReportUiAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ReportIntroYearlyDetailFragment : Hilt_ReportIntroYearlyDetailFragment<FragmentReportIntroYearlyBinding, ReportDetail.IntroYearly>() {

    override fun getViewBinding(container: ViewGroup?) = FragmentReportIntroYearlyBinding.inflate(layoutInflater, container, false)

    override fun onViewModelReady() = Unit

    override fun initView() {
        super.initView()
        binding.yearTextView.text = reportDetail.year.toString()
        binding.reportBubbleView.setMessageTime(reportDetail.welcomeDate)
    }

    override fun onResume() {
        super.onResume()
        // The loading view runs only while fakeLoadingShown is false, and the view model is told
        // when it ends.
        if (!viewModel.fakeLoadingShown) {
            binding.introLoadingView.startLoadingAnimation(onAnimationEndCallback = { viewModel.dispatch(ReportUiAction.IntroFakeLoadingEnded) })
        }

        // Wait for the intro loading animation while it has not been shown yet
        val delayStartMillis = if (!viewModel.fakeLoadingShown) 4_300L else 0L
        // alphaBy(1f) adds to the current alpha rather than setting it. The wrapper ends at 4_300
        // + 500 = 4_800 ms after a loading run, or at 500 ms without one.
        binding.yearReportWrapper.animate()
            .setStartDelay(delayStartMillis)
            .setDuration(500)
            .alphaBy(1f)
            .scaleX(1f)
            .scaleY(1f)
            .start()

        // Starts 150 ms after the wrapper and runs 350 ms, so both finish together: 4_450 + 350 =
        // 4_800 ms, or 150 + 350 = 500 ms.
        binding.yearTextView.animate()
            .setStartDelay(delayStartMillis + 150)
            .setDuration(350)
            .scaleX(1f)
            .scaleY(1f)
            .start()

        // The bubble starts once the other animations are done: 5_000 ms, which is 200 ms after
        // the 4_800 ms end, or 500 ms, right at the end without loading.
        val introLoadingLength = if (!viewModel.fakeLoadingShown) 5_000L else 500L
        createFadeInBottomSlideAnimation(view = binding.reportBubbleView, resources = resources, startDelay = introLoadingLength).start()
    }

    companion object {
        /**
         * The detail travels in the arguments under "key.report-detail", the same key the other
         * detail fragments here use.
         */
        fun newInstance(report: ReportDetail.IntroYearly) = ReportIntroYearlyDetailFragment().apply {
            arguments = bundleOf("key.report-detail" to report)
        }
    }

}
