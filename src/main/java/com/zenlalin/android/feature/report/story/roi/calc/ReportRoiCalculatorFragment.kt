/*
 * Hosts the ROI calculator story page. It starts its own view model, composes the calculator
 * screen from it, and shows a learn-more button that sends the current currency and package type
 * to the inherited viewModel. Effects from the ROI view model are observed through the lifecycle,
 * and a stop-playing effect pauses the story. Each resume replays the entrance animations.
 */
package com.zenlalin.android.feature.report.story.roi.calc

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.EffectsObserver
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.createFadeInAnimation
import com.zenlalin.android.common.ui.extension.createFadeInSlideFromLeftAnimation
import com.zenlalin.android.common.ui.extension.setComposeContent
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.feature.databinding.FragmentReportRoiBinding
import com.zenlalin.android.feature.report.mvi.ReportUiAction
import com.zenlalin.android.feature.report.story.roi.calc.mvi.ReportRoiCalculatorUiAction
import com.zenlalin.android.feature.report.story.roi.calc.mvi.ReportRoiCalculatorViewModel
import com.zenlalin.android.feature.report.story.roi.calc.mvi.ReportRoiCalculatorViewModel.StopPlayingUiEffect
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportRoiCalculatorFragment :
    Hilt_ReportRoiCalculatorFragment<FragmentReportRoiBinding, ReportDetail.RoiCalculator>() {

    private val roiViewModel: ReportRoiCalculatorViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?): FragmentReportRoiBinding =
        FragmentReportRoiBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        super.initView()
        // Start is dispatched before the screen is composed.
        roiViewModel.dispatch(ReportRoiCalculatorUiAction.Start)
        binding.composeViewRoi.setComposeContent {
            RoiCalculatorScreen(roiViewModel)
        }
        binding.actionButton.apply {
            setText(R.string.general_learn_more)
            isVisible = true
            setOnClickListener {
                // State is read at click time, so the action carries the latest currency and
                // package type.
                val uiState = roiViewModel.uiStateFlow.value

                viewModel.dispatch(
                    ReportUiAction.OpenRoiDescription(
                        uiState.currency,
                        uiState.packageType
                    )
                )
            }
        }

        // The observer is tied to the fragment lifecycle and sends each effect to
        // onUiEffectReceived.
        lifecycle.addObserver(
            EffectsObserver(roiViewModel.uiEffect) { effect -> onUiEffectReceived(effect) },
        )
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            // This when has only one branch, so any other effect is ignored.
            StopPlayingUiEffect -> viewModel.dispatch(ReportUiAction.PauseStory)
        }
    }

    override fun onResume() {
        super.onResume()
        // Animators are rebuilt on every resume, so the fade-ins replay when the page returns. The
        // button fades in over 2000 ms.
        compositeAnimator.initAnimators(
            createFadeInSlideFromLeftAnimation(binding.composeViewRoi),
            createFadeInAnimation(binding.actionButton, 2000L),
        )
        compositeAnimator.startAnimators()
    }

    companion object {
        fun newInstance(report: ReportDetail.RoiCalculator): ReportRoiCalculatorFragment =
            ReportRoiCalculatorFragment().apply {
                // The report is stored under "key.report-detail", and any reader must use this
                // exact key.
                arguments = bundleOf(
                    "key.report-detail" to report,
                )
            }
    }
}
