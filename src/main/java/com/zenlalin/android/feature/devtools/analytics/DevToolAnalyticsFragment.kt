/*
 * Shows recorded analytics events in a scrolling list and lets the user clear them. initView wires
 * the RecyclerView, toolbar and clear button, and onViewModelReady asks the view model to fetch
 * events. Actions go out through viewModel.dispatch, and state comes back through onUiStateRender,
 * which hands uiState.analytics to the adapter.
 */
package com.zenlalin.android.feature.devtools.analytics

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.common.ui.view.TopBarWithElevationRecyclerOnScroll
import com.zenlalin.android.feature.databinding.FragmentDevToolsAnalyticsBinding
import com.zenlalin.android.feature.devtools.analytics.adapter.AnalyticsEventAdapter
import com.zenlalin.android.feature.devtools.analytics.mvi.DevToolsAnalyticsUiAction
import com.zenlalin.android.feature.devtools.analytics.mvi.DevToolsAnalyticsUiState
import com.zenlalin.android.feature.devtools.analytics.mvi.DevToolsAnalyticsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DevToolAnalyticsFragment : Hilt_DevToolAnalyticsFragment<FragmentDevToolsAnalyticsBinding, DevToolsAnalyticsViewModel, DevToolsAnalyticsUiState, DevToolsAnalyticsUiAction>() {

    override val viewModel: DevToolsAnalyticsViewModel by viewModels()

    /**
     * Lazy and held by the fragment, so one adapter instance outlives each recreated view and
     * keeps serving the new RecyclerView.
     */
    private val adapter by lazy { AnalyticsEventAdapter() }

    override fun getViewBinding(container: ViewGroup?): FragmentDevToolsAnalyticsBinding {
        return FragmentDevToolsAnalyticsBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        setupToolbar(R.string.analytics_title)
        binding.recyclerView.addOnScrollListener(TopBarWithElevationRecyclerOnScroll(binding.toolbarWrapper))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.clearAnalyticsButton.setOnClickListener {
            viewModel.dispatch(DevToolsAnalyticsUiAction.ClearAnalytics)
        }
    }

    override fun onViewModelReady() {
        viewModel.dispatch(DevToolsAnalyticsUiAction.FetchAnalytics)
    }

    override fun onDestroyView() {
        // Because the adapter outlives the view, detaching it here drops the RecyclerView's
        // registration on the adapter before the view is torn down.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onUiStateRender(uiState: DevToolsAnalyticsUiState) {
        adapter.submitList(uiState.analytics)
    }

    /**
     * No effects are handled here, so any effect received is ignored.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) {

    }
}
