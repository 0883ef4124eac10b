/*
 * Screen for the onboarding checklist, built on an MVI base fragment: user input is turned into
 * OnboardingCheckLisUiAction values sent through viewModel.dispatch, and the view model answers
 * with state and one-off effects. The state carries the step list and completed count, which feed
 * the adapter, the counter text and the progress bar. Effects control the loading and fatal-error
 * views and drive navigation. Two paths reach the action handler: a step click may yield
 * OpenCheckDetailUiEffect, which opens the detail bottom sheet. Separately, a fragment result
 * carrying a check type is dispatched as OpenCheckAction, and the view model answers with
 * OpenCheckActionUiEffect.
 */
package com.zenlalin.android.feature.checklist

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.NavigationTransition
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.view.TopBarWithElevationRecyclerOnScroll
import com.zenlalin.android.core.data.checklist.OnboardingCheckType
import com.zenlalin.android.core.domain.common.createHelpLocalizedUrl
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.checklist.adapter.OnboardingCheckListAdapter
import com.zenlalin.android.feature.checklist.mvi.OnboardingCheckLisUiAction
import com.zenlalin.android.feature.checklist.mvi.OnboardingCheckLisUiState
import com.zenlalin.android.feature.checklist.mvi.OnboardingCheckLisViewModel
import com.zenlalin.android.feature.databinding.FragmentOnboardingChecklistBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingCheckListFragment :
    Hilt_OnboardingCheckListFragment<FragmentOnboardingChecklistBinding, OnboardingCheckLisViewModel, OnboardingCheckLisUiState, OnboardingCheckLisUiAction>() {

    override fun getViewBinding(container: ViewGroup?) =
        FragmentOnboardingChecklistBinding.inflate(layoutInflater, container, false)

    override val viewModel: OnboardingCheckLisViewModel by viewModels()

    /**
     * Lazy so the callback and its viewModel reference are created only on first use in initView.
     * Each row click dispatches CheckClicked with that row's type.
     */
    private val adapter: OnboardingCheckListAdapter by lazy {
        OnboardingCheckListAdapter { type -> viewModel.dispatch(OnboardingCheckLisUiAction.CheckClicked(type)) }
    }

    override fun initView() {
        setupToolbar(getString(R.string.zenlalin_setup_steps_title), withPaddingStatusBar = true)

        binding.recyclerView.addOnScrollListener(TopBarWithElevationRecyclerOnScroll(binding.toolbarWrapper))

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        // The retry button on the error screen repeats the same fetch that onResume issues.
        binding.errorScreenView.onButtonClicked {
            viewModel.dispatch(OnboardingCheckLisUiAction.FetchChecks)
        }
    }

    override fun onViewModelReady() {
        // Listens under this request key and expects the type stored under
        // "key.onboarding.checklist.action". It turns that type into an OpenCheckAction dispatch
        // rather than navigating directly, so navigation still goes through the effect path.
        setFragmentResultListener("result.onboarding.checklist.key") { _, bundle ->
            val type: OnboardingCheckType =
                bundle.getSerializable("key.onboarding.checklist.action") as OnboardingCheckType

            viewModel.dispatch(OnboardingCheckLisUiAction.OpenCheckAction(type))
        }
    }

    override fun onUiStateRender(uiState: OnboardingCheckLisUiState) {
        // The diff inside the adapter decides which rows change; the counters below are recomputed
        // from the same state.
        adapter.submitList(uiState.steps)

        // With 5 steps of which 3 are done, the text reads "3/5" and the bar has max 5 and
        // progress 3.
        binding.checkTextView.text = "${uiState.numberOfCompleteSteps}/${uiState.steps.size}"
        binding.progressBar.max = uiState.steps.size
        binding.progressBar.progress = uiState.numberOfCompleteSteps
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every effect sets both indicators: the loader shows only for Loading and the error
        // screen only for ErrorFatal, so any other effect, including the navigation effects, hides
        // both.
        showProgressBar(uiEffect is UiEffect.Loading)

        binding.errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal

        if (uiEffect is OnboardingCheckLisViewModel.OpenCheckDetailUiEffect) {

            findNavController().navigateScreen(
                destination = OnboardingCheckListFragmentDirections.actionZenlalinSetupFragmentToOnboardingCheckDetailBottomSheet(
                    type = uiEffect.type
                )
            )
        } else if (uiEffect is OnboardingCheckLisViewModel.OpenCheckActionUiEffect) {
            openCheckAction(uiEffect.type)
        }
    }

    /**
     * The when covers every type handled here. Profile picture slides up to the agent screen with
     * true as its argument, install code opens the localized installation help page in a web view
     * sheet, and mobile app does nothing.
     */
    private fun openCheckAction(type: OnboardingCheckType) {
        when (type) {
            OnboardingCheckType.PROFILE_PICTURE -> {
                findNavController().navigateScreen(
                    destination = NavigationMainDirections.actionGlobalToAgent(true),
                    transition = NavigationTransition.UP
                )
            }
            OnboardingCheckType.INSTALL_CODE -> {
                findNavController().navigateScreen(
                    destination = NavigationMainDirections.actionGlobalToWebViewBottomSheet(
                        url = createHelpLocalizedUrl("/zenlalin-installation/"),
                    )
                )
            }
            // Popping up to and including smarthubFragment removes that entry from the back stack,
            // so going back from conversations does not return to it.
            OnboardingCheckType.CONVERSATION -> {
                findNavController().navigateScreen(
                    destination = NavigationMainDirections.actionGlobalToConversations(),
                    transition = NavigationTransition.FADE,
                    popupTo = com.zenlalin.android.feature.R.id.smarthubFragment,
                    popUpInclusive = true
                )
            }
            OnboardingCheckType.MOBILE_APP -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is refetched after returning from any screen opened
        // above.
        viewModel.dispatch(OnboardingCheckLisUiAction.FetchChecks)
    }
}
