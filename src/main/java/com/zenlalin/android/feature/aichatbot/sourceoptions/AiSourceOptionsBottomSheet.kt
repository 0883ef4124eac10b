/*
 * Shows a bottom sheet of options for one AI source and turns the ViewModel's effects into
 * navigation and dialogs. When the view is created, the source from the navigation arguments is
 * passed to the ViewModel. Its UI state flow then drives the Compose screen, and user actions flow
 * back through dispatch. Effects open the edit sheet, show a delete confirmation or navigate up. A
 * fragment result under the edit-closed key dispatches UpdateSource.
 */
package com.zenlalin.android.feature.aichatbot.sourceoptions

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.feature.aichatbot.sourceoptions.mvi.AiSourceOptionsUiAction
import com.zenlalin.android.feature.aichatbot.sourceoptions.mvi.AiSourceOptionsUiState
import com.zenlalin.android.feature.aichatbot.sourceoptions.mvi.AiSourceOptionsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiSourceOptionsBottomSheet :
    Hilt_AiSourceOptionsBottomSheet<AiSourceOptionsViewModel, AiSourceOptionsUiState, AiSourceOptionsUiAction>() {

    override val viewModel: AiSourceOptionsViewModel by viewModels()
    private val args: AiSourceOptionsBottomSheetArgs by navArgs()

    /**
     * Lazy because requireContext only works once the fragment is attached, so the presenter is
     * built on first use.
     */
    private val dialogPresenter by lazy { DialogPresenter(requireContext()) }

    @Composable
    override fun Compose() {
        val uiState = viewModel.uiStateFlow.collectAsState().value
        BottomSheet({
            // Copying the property into a local lets remember key on it, so the screen gets the
            // same dispatch reference across recompositions.
            val viewModel = viewModel
            AiSourceOptionsScreen(
                uiState = uiState,
                dispatchAction = remember(viewModel) { viewModel::dispatch },
            )
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including after recreation, so the ViewModel is handed the
        // argument source each time.
        viewModel.dispatch(AiSourceOptionsUiAction.ProvideData(args.aiSource))
        // Reload the source once its edit sheet has been closed
        setFragmentResultListener("result_ai_source_edit_closed") { _, _ ->
            viewModel.dispatch(AiSourceOptionsUiAction.UpdateSource)
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is AiSourceOptionsViewModel.OpenEditAiSourceUiEffect -> findNavController().navigate(
                AiSourceOptionsBottomSheetDirections.actionAiSourceOptionsBottomSheetToAiSourceAddEditBottomSheet(
                    uiEffect.aiSource
                )
            )
            is AiSourceOptionsViewModel.OpenDeleteConfirmDialogUiEffect -> {
                // The delete action is dispatched from the dialog's callback, not directly.
                dialogPresenter.show(DialogType.AI_SOURCE_DELETE, {
                    viewModel.dispatch(AiSourceOptionsUiAction.DeleteAiSource)
                })
            }
            UiEffect.NavigateBackUiEffect -> findNavController().navigateUp()
            else -> {}
        }
    }
}
