/*
 * Shows a bottom sheet where the user picks one search interval from a list supplied through
 * navigation arguments, then returns it to the caller as a fragment result. Once the view model is
 * ready, the sheet dispatches the preselected interval, the list and the override result key. An
 * InitState effect fills the cell selector and marks the preselected item. Tapping a cell
 * dispatches a selection, and the IntervalSelected effect posts the interval and closes the sheet.
 */
package com.zenlalin.android.feature.intervalpicker

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorAdapter
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorSelectable
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorView
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.databinding.BottomSheetIntervalRangeBinding
import com.zenlalin.android.feature.intervalpicker.mvi.IntervalRangePickerUiAction
import com.zenlalin.android.feature.intervalpicker.mvi.IntervalRangePickerUiState
import com.zenlalin.android.feature.intervalpicker.mvi.IntervalRangePickerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntervalRangePickerBottomSheet :
    Hilt_IntervalRangePickerBottomSheet<BottomSheetIntervalRangeBinding,
        IntervalRangePickerViewModel, IntervalRangePickerUiState, IntervalRangePickerUiAction>() {

    companion object {
        /**
         * Bundle key under which the chosen interval is stored in the posted fragment result.
         */
        const val KEY_INTERVAL = "key.interval"
        const val KEY_INTERVAL_RESULT = "key.interval.result"
        const val KEY_INTERVAL_RESULT_2 = "key.interval.result.2"
    }

    /**
     * Nullable because it is looked up from the inflated view in initView, so it stays null until
     * then or if the id is absent; every use is guarded with a safe call.
     */
    private var categoryCelSelectorView: CellSelectorView<SearchInterval>? = null

    override val viewModel by viewModels<IntervalRangePickerViewModel>()
    private val args by navArgs<IntervalRangePickerBottomSheetArgs>()

    override fun getViewBinding(container: ViewGroup?): BottomSheetIntervalRangeBinding =
        BottomSheetIntervalRangeBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        categoryCelSelectorView = view?.findViewById(R.id.categoryCelSelector)
        // Cancel only pops the sheet, so no fragment result is posted on this path.
        binding.header.setCancelButtonClick { findNavController().navigateUp() }
    }

    override fun onViewModelReady() {
        // The intervals argument is copied into a List before being dispatched.
        viewModel.dispatch(
            IntervalRangePickerUiAction.ProvideData(
                args.preselectedInterval,
                args.intervals.toList(),
                args.overrideResultKey
            )
        )
    }

    override fun onUiStateRender(uiState: IntervalRangePickerUiState) {

    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is IntervalRangePickerViewModel.InitState -> {
                // Each InitState effect builds a new adapter from its intervals; the click
                // callback forwards the tapped interval to the view model instead of closing the
                // sheet directly.
                categoryCelSelectorView?.adapter = (
                    CellSelectorAdapter(uiEffect.state.intervals) {
                        viewModel.dispatch(IntervalRangePickerUiAction.SelectPickerInterval(it))
                    }
                )
                // The selection is set after the adapter, so the preselected item is matched
                // against the new cells.
                categoryCelSelectorView?.setSelectedItem(uiEffect.state.preselectedInterval)
            }
            is IntervalRangePickerViewModel.IntervalSelected -> {
                // The result key comes from the effect rather than a constant, so the bundle goes
                // to whichever listener registered that key.
                setFragmentResult(
                    uiEffect.resultKey, bundleOf(
                        KEY_INTERVAL to uiEffect.interval
                    )
                )
                findNavController().navigateUp()
            }
        }
    }
}
