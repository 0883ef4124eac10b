/*
 * Serves as the base for every fragment in the report navigation graph. All of them share one
 * ReportViewModel scoped to that graph. It turns the view model's pause and resume effects into
 * pausing or resuming the fragment's registered animators. The hooks for view-model readiness and
 * state rendering do nothing here, so subclasses override only the ones they need.
 */
package com.zenlalin.android.feature.report.base

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.viewbinding.ViewBinding

import com.zenlalin.android.common.ui.animation.CompositePauseAbleAnimator
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.fragment.BaseMviFragment
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.report.mvi.ReportUiAction
import com.zenlalin.android.feature.report.mvi.ReportUiState
import com.zenlalin.android.feature.report.mvi.ReportViewModel

abstract class BaseReportFragment<VB : ViewBinding> : BaseMviFragment<VB, ReportViewModel, ReportUiState, ReportUiAction>() {

    // Shared by all fragments of the report navigation graph
    override val viewModel: ReportViewModel by hiltNavGraphViewModels(R.id.navigation_report)
    /**
     * No-op default, so subclasses need not override it.
     */
    override fun onViewModelReady() {}
    override fun onUiStateRender(uiState: ReportUiState) {}

    /**
     * Subclasses add their animators here so the shared pause and resume effects reach them.
     */
    protected var compositeAnimator = CompositePauseAbleAnimator()
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Effects other than resume and pause are ignored.
        when (uiEffect) {
            is ReportViewModel.ResumeUiEffect -> {
                compositeAnimator.resumeAnimators()
            }

            is ReportViewModel.PauseStoryUiEffect -> {
                compositeAnimator.pauseAnimators()
            }
        }
    }
}
