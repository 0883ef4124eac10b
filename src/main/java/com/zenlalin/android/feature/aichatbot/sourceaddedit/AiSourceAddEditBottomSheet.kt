/*
 * Shows the add/edit screen for an AI source inside a full-screen bottom sheet dialog. Once the
 * view exists, the `aiSource` navigation argument goes to the view model as `ProvideData`. The
 * composable collects the view model's state flow and sends user actions back through `dispatch`.
 * When the view model emits `NavigateBackUiEffect`, the sheet posts an empty fragment result under
 * `RESULT_AI_SOURCE_ADD_EDIT_CLOSED` and then navigates up, so a caller listening on that key
 * learns that the sheet closed.
 */
package com.zenlalin.android.feature.aichatbot.sourceaddedit

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.fullScreenBottomSheetDialog
import com.zenlalin.android.feature.aichatbot.sourcelist.mvi.AiSourceAddEditUiAction
import com.zenlalin.android.feature.aichatbot.sourcelist.mvi.AiSourceAddEditUiState
import com.zenlalin.android.feature.aichatbot.sourcelist.mvi.AiSourceAddEditViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiSourceAddEditBottomSheet :
    Hilt_AiSourceAddEditBottomSheet<AiSourceAddEditViewModel, AiSourceAddEditUiState, AiSourceAddEditUiAction>() {

    companion object {
        /**
         * Listeners should register with this constant, because the result bundle is empty and the
         * key is the only signal.
         */
        const val RESULT_AI_SOURCE_ADD_EDIT_CLOSED = "result_ai_source_edit_closed"
    }

    override val viewModel: AiSourceAddEditViewModel by viewModels()

    /**
     * Parsed lazily from the fragment arguments through `fromBundle`, so reading it throws if the
     * `aiSource` key is absent; the value itself may be null.
     */
    private val args by navArgs<AiSourceAddEditBottomSheetArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).fullScreenBottomSheetDialog()
    }

    @Composable
    override fun Compose() {
        BottomSheet({
            // `collectAsState` recomposes the screen each time the view model emits a new state.
            val state = viewModel.uiStateFlow.collectAsState().value
            AiSourceAddEditScreen(
                uiState = state,
                dispatchAction = remember(viewModel) { viewModel::dispatch }
            )
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, including recreation, while the fragment-scoped view
        // model survives, so `ProvideData` may reach the same view model more than once.
        viewModel.dispatch(AiSourceAddEditUiAction.ProvideData(args.aiSource))
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Any other effect is ignored.
        when (uiEffect) {
            is UiEffect.NavigateBackUiEffect -> {
                // The result is set before leaving so that it is pending when the previous
                // destination becomes active.
                setFragmentResult(RESULT_AI_SOURCE_ADD_EDIT_CLOSED, bundleOf())
                findNavController().navigateUp()
            }
        }
    }
}
