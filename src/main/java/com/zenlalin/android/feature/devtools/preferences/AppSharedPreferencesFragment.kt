/*
 * Shows a developer screen that lists shared preference keys and values in a vertical list. When
 * the view model is ready, it sets the toolbar title, attaches the list adapter and then
 * dispatches Start. Each rendered UI state hands its prefsValues to the adapter. UI effects are
 * received but ignored.
 */
package com.zenlalin.android.feature.devtools.preferences

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.feature.databinding.FragmentAppSharedPreferencesBinding
import com.zenlalin.android.feature.devtools.preferences.adapter.AppSharedPreferencesAdapter
import com.zenlalin.android.feature.devtools.preferences.mvi.AppSharedPreferencesUiAction
import com.zenlalin.android.feature.devtools.preferences.mvi.AppSharedPreferencesUiState
import com.zenlalin.android.feature.devtools.preferences.mvi.AppSharedPreferencesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppSharedPreferencesFragment : Hilt_AppSharedPreferencesFragment<
        FragmentAppSharedPreferencesBinding,
        AppSharedPreferencesViewModel,
        AppSharedPreferencesUiState,
        AppSharedPreferencesUiAction>() {

    override val viewModel: AppSharedPreferencesViewModel by viewModels()

    /**
     * Created once per fragment instance on first use, so every render submits into the same
     * adapter that is attached to the list.
     */
    private val adapter: AppSharedPreferencesAdapter by lazy { AppSharedPreferencesAdapter() }

    override fun getViewBinding(container: ViewGroup?): FragmentAppSharedPreferencesBinding {
        return FragmentAppSharedPreferencesBinding.inflate(
            layoutInflater, container, false
        )
    }

    override fun onViewModelReady() {
        setupToolbar("Shared Preferences")

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // Dispatched only after the list is wired, so any state rendered in response has an
        // attached adapter to fill.
        viewModel.dispatch(AppSharedPreferencesUiAction.Start)
    }

    override fun onUiStateRender(uiState: AppSharedPreferencesUiState) {
        adapter.submitList(uiState.prefsValues)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
    }
}
