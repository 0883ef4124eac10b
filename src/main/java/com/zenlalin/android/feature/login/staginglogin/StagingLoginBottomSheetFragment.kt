/*
 * Shows a staging login bottom sheet with environment chips, the selected environment's URL and a
 * list of logins. Row taps, the header's left button and chip changes become StagingLoginUiAction
 * dispatches to the view model. Each state render refreshes the URL text and login list, but
 * builds the chips only on the first render. When the view model emits
 * InstantLoginSelectedUiEffect, the chosen login is published as a fragment result and the sheet
 * closes.
 */
package com.zenlalin.android.feature.login.staginglogin

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.feature.databinding.BottomSheetStagingLoginBinding
import com.zenlalin.android.feature.login.staginglogin.adapter.StagingLoginAdapter
import com.zenlalin.android.feature.login.staginglogin.mvi.StagingLoginUiAction
import com.zenlalin.android.feature.login.staginglogin.mvi.StagingLoginUiState
import com.zenlalin.android.feature.login.staginglogin.mvi.StagingLoginViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StagingLoginBottomSheetFragment : Hilt_StagingLoginBottomSheetFragment<BottomSheetStagingLoginBinding, StagingLoginViewModel, StagingLoginUiState, StagingLoginUiAction>() {

    override val viewModel by viewModels<StagingLoginViewModel>()

    /**
     * The lazy delegate defers building the adapter until first use. Each row tap dispatches
     * InstantLoginSelected carrying that row's login.
     */
    private val adapter: StagingLoginAdapter by lazy {
        StagingLoginAdapter {
            viewModel.dispatch(StagingLoginUiAction.InstantLoginSelected(it))
        }
    }

    override fun getViewBinding(container: ViewGroup?): BottomSheetStagingLoginBinding {
        return BottomSheetStagingLoginBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@StagingLoginBottomSheetFragment.context)
            addItemDecoration(DividerItemDecoration(this@StagingLoginBottomSheetFragment.context, DividerItemDecoration.VERTICAL))
            adapter = this@StagingLoginBottomSheetFragment.adapter
        }
        with(binding.header) {
            setCancelButtonClick {
                findNavController().navigateUp()
            }

            // This sends InstantLoginSelected with null instead of a login, so the same selection
            // path runs with no login chosen.
            setLeftButtonClick {
                viewModel.dispatch(StagingLoginUiAction.InstantLoginSelected(null))
            }
        }
    }

    override fun onViewModelReady() {
        viewModel.dispatch(StagingLoginUiAction.Start)
    }

    /**
     * Effects of any other type are ignored. The result is set before navigateUp so the fragment
     * listening on RESULT gets the bundle, keyed by RESULT_INSTANT_LOGIN, as the sheet is
     * dismissed.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        if (uiEffect is StagingLoginViewModel.InstantLoginSelectedUiEffect) {
            setFragmentResult(RESULT, bundleOf(RESULT_INSTANT_LOGIN to uiEffect.instantLogin))
            findNavController().navigateUp()
        }
    }

    override fun onUiStateRender(uiState: StagingLoginUiState) {
        binding.environmentUrlTextView.text = uiState.selectedEnvironmentUrl
        initEnvironmentsChips(uiState.environments, uiState.selectedEnvironment)
        adapter.submitList(uiState.logins)
    }

    private fun initEnvironmentsChips(environments: List<String>, selectedEnvironment: String) {
        // Chips are built only once; later state renders keep the existing ones
        if (binding.environmentChips.childCount != 0) return

        environments.forEach {
            // The chip is inflated without a parent, and addView below attaches it to the chip
            // group.
            val chip = layoutInflater.inflate(com.zenlalin.android.feature.R.layout.chip_blue_selectable, null) as Chip
            // The chip needs a unique view id because the chip group checks and reports chips by
            // id.
            chip.id = View.generateViewId()
            chip.text = it

            binding.environmentChips.addView(chip)

            if (it == selectedEnvironment) {
                binding.environmentChips.check(chip.id)
            }
        }

        // The listener is attached after the initial check, so preselecting the environment does
        // not dispatch EnvironmentSelected. If no chip is found for the id, for example when the
        // checked chip is cleared, nothing is dispatched.
        binding.environmentChips.setOnCheckedChangeListener { _, chipId ->
            val chip = binding.environmentChips.findViewById<Chip>(chipId) ?: return@setOnCheckedChangeListener

            viewModel.dispatch(StagingLoginUiAction.EnvironmentSelected(chip.text.toString()))
        }
    }

    /**
     * These keys must match the ones the receiving fragment uses to read the result.
     */
    companion object {
        const val RESULT = "staging.login.result"
        const val RESULT_INSTANT_LOGIN = "staging.login.result.instant.login"
    }
}
