/*
 * Shows the AI chatbot preview in a bottom sheet dialog. Its Compose content draws the view
 * model's state and sends user actions back to the view model. Once the view exists, the
 * navigation argument id goes to the view model as a ProvideData action. Effects from the view
 * model arrive in onUiEffectReceived, which acts only on a navigate-back effect by popping this
 * destination.
 */
package com.zenlalin.android.feature.aichatbot.preview

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.fullScreenBottomSheetDialog
import com.zenlalin.android.feature.aichatbot.preview.mvi.AiChatbotPreviewUiAction
import com.zenlalin.android.feature.aichatbot.preview.mvi.AiChatbotPreviewUiState
import com.zenlalin.android.feature.aichatbot.preview.mvi.AiChatbotPreviewViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class AiChatbotPreviewBottomSheet :
    Hilt_AiChatbotPreviewBottomSheet<AiChatbotPreviewViewModel, AiChatbotPreviewUiState, AiChatbotPreviewUiAction>() {

    private val args: AiChatbotPreviewBottomSheetArgs by navArgs()

    override val viewModel: AiChatbotPreviewViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).fullScreenBottomSheetDialog()
    }

    @Composable
    override fun Compose() {
        BottomSheet({
            // collectAsState recomposes the screen each time uiStateFlow emits a new state.
            val uiState by viewModel.uiStateFlow.collectAsState()
            AiChatbotPreviewScreen(
                uiState = uiState,
                dispatchAction = remember(viewModel) { viewModel::dispatch }
            )
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every onViewCreated, so a recreated view sends ProvideData again with the
        // same id.
        viewModel.dispatch(AiChatbotPreviewUiAction.ProvideData(id = args.id))
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            UiEffect.NavigateBackUiEffect -> findNavController().navigateUp()
            else -> Unit
        }
    }
}
