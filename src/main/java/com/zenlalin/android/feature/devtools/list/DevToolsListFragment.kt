/*
 * Dev tools menu screen: buttons open the chat generator, analytics, feature flag and shared
 * preferences screens or the Chucker HTTP inspector, and three switches are bound to the view
 * model and re-rendered from each UI state. Button taps either navigate through
 * DevToolsListFragmentDirections or dispatch a UI action. The popup reset answers with a UI
 * effect, which is shown as a toast. Once the view model is ready, the switches are handed to it
 * and FetchData is dispatched, after which onUiStateRender syncs the switches and the start
 * counter.
 */
package com.zenlalin.android.feature.devtools.list

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.chuckerteam.chucker.api.Chucker
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.toast
import com.zenlalin.android.feature.databinding.FragmentDevToolsListBinding
import com.zenlalin.android.feature.devtools.list.mvi.DevToolsListUiAction
import com.zenlalin.android.feature.devtools.list.mvi.DevToolsListUiState
import com.zenlalin.android.feature.devtools.list.mvi.DevToolsListViewModel
import dagger.hilt.android.AndroidEntryPoint
import android.view.ViewGroup

@AndroidEntryPoint
class DevToolsListFragment : Hilt_DevToolsListFragment<
        FragmentDevToolsListBinding,
        DevToolsListViewModel,
        DevToolsListUiState,
        DevToolsListUiAction,
        >() {

    override val viewModel: DevToolsListViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?): FragmentDevToolsListBinding {
        return FragmentDevToolsListBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        setupToolbar(R.string.dev_tools_title)

        with(binding) {
            // The chat generator entry is hidden when isNotProduction is false, and its click
            // listener is still attached but cannot be reached while the entry is hidden.
            chatGeneratorButton.isVisible = viewModel.isNotProduction
            chatGeneratorButton.setOnClickListener {
                findNavController().navigateScreen(
                    DevToolsListFragmentDirections.actionDevToolsListFragmentToDevToolsChatGeneratorFragment()
                )
            }
            analyticsButton.setOnClickListener {
                findNavController().navigateScreen(
                    DevToolsListFragmentDirections.actionDevToolsListFragmentToDevToolAnalyticsFragment()
                )
            }
            featureLagsButton.setOnClickListener {
                findNavController().navigateScreen(
                    DevToolsListFragmentDirections.actionDevToolsListFragmentToFeatureFlagFragment()
                )
            }
            resetAllPopupsButton.setOnClickListener {
                viewModel.dispatch(DevToolsListUiAction.ResetAllPopup)
            }
            apiCallsButton.setOnClickListener {
                // Opens Chucker's own activity for inspecting recorded API calls instead of
                // navigating within this graph.
                startActivity(Chucker.getLaunchIntent(requireContext()))
            }
            sharedPreferencesButton.setOnClickListener {
                findNavController().navigateScreen(
                    DevToolsListFragmentDirections.actionDevToolsListFragmentToAppSharedPreferencesFragment()
                )
            }
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            // Only the popup reset effect is handled, and any other effect is ignored. No toast
            // appears if the fragment is no longer attached to a context.
            DevToolsListViewModel.AllPopupsResetUiEffect -> context?.toast(R.string.dev_tools_all_popups_and_warnings_are_reseted)
        }
    }

    override fun onViewModelReady() {
        // Hands the raw switch widgets to the view model, so toggles are observed there instead of
        // through listeners in this fragment.
        viewModel.observeAnalyticsNotificationSwitch(binding.analyticsNotificationSwitch.switch)
        viewModel.observeChuckerNotificationSwitch(binding.chuckerApiCallsSwitch.switch)
        viewModel.observeMockWeeklyInsights(binding.mockWeeklyInsights.switch)
        viewModel.dispatch(DevToolsListUiAction.FetchData)
    }

    override fun onUiStateRender(uiState: DevToolsListUiState) {
        with(binding) {
            analyticsNotificationSwitch.setCheckedDistinct(uiState.analyticsNotificationEnabled)
            chuckerApiCallsSwitch.setCheckedDistinct(uiState.chuckerNotificationEnabled)
            mockWeeklyInsights.setCheckedDistinct(uiState.mockWeeklyInsightsEnabled)
            // Rebuilt on every state render, so appStartCount 3 shows "App start count: 3".
            appStartCount.text = "App start count: ${uiState.appStartCount}"
        }
    }
}
