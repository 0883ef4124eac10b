/*
 * A bottom sheet that passes the chat's conversation id and typed text to its view model once the
 * view exists. It draws the options list inside a Compose bottom sheet. When the view model emits
 * enhanced text, it posts that text as a fragment result and closes itself.
 */
package com.zenlalin.android.feature.chat.aireplyassistant

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.feature.chat.aireplyassistant.mvi.AiReplyAssistantOptionsUiAction
import com.zenlalin.android.feature.chat.aireplyassistant.mvi.AiReplyAssistantOptionsUiState
import com.zenlalin.android.feature.chat.aireplyassistant.mvi.AiReplyAssistantOptionsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the AI reply assistant options for the text typed in the chat. The enhanced text goes back to
 * the chat as the fragment result "key.enhanced.text.result" (key "key.enhanced.text").
 */
@AndroidEntryPoint
class AiReplyAssistantOptionsBottomSheet :
    Hilt_AiReplyAssistantOptionsBottomSheet<AiReplyAssistantOptionsViewModel, AiReplyAssistantOptionsUiState, AiReplyAssistantOptionsUiAction>() {

    /**
     * The view model is scoped to this sheet, so it survives configuration changes but is created
     * fresh each time the sheet opens.
     */
    override val viewModel: AiReplyAssistantOptionsViewModel by viewModels()

    /**
     * A missing argument becomes an empty string, so the view model always receives two non-null
     * strings.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The chat passes both values through the navigation action's arguments.
        viewModel.dispatch(
            AiReplyAssistantOptionsUiAction.ProvideData(
                conversationId = requireArguments().getString("conversationId").orEmpty(),
                text = requireArguments().getString("text").orEmpty()
            )
        )
    }

    @Composable
    override fun Compose() {
        // setBottomSheetSize is passed as a function reference, so the sheet's own sizing runs
        // whenever BottomSheet calls it.
        BottomSheet(
            content = {
                AiReplyAssistantOptionsContent(viewModel = viewModel)
            },
            this::setBottomSheetSize
        )
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Only the enhanced-text effect is acted on; every other effect is ignored.
        when (uiEffect) {
            is AiReplyAssistantOptionsViewModel.TextEnhancedUiEffect -> {
                // The result is set while the sheet is still attached, before navigation removes
                // it.
                setFragmentResult("key.enhanced.text.result", bundleOf("key.enhanced.text" to uiEffect.text))
                // Pops this sheet off the navigation stack and returns to the chat.
                findNavController().navigateUp()
            }

            else -> {}
        }
    }
}
