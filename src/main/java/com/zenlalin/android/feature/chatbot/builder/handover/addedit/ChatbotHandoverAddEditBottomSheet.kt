/*
 * Shows a full-screen bottom sheet for adding or editing a chatbot handover, with a Compose screen
 * driven by its own view model. When the view is created, the sheet passes its navigation
 * arguments to that view model. It then reacts to the effects the view model emits. It may close
 * and pass the chosen handover to the view model shared across the chatbot builder graph, open the
 * forward sheet, or go back.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.addedit

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.fullScreenBottomSheetDialog
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.handover.addedit.ChatbotHandoverAddEditViewModel.OpenHandoverForwardScreenUiEffect
import com.zenlalin.android.feature.chatbot.builder.handover.addedit.ChatbotHandoverAddEditViewModel.UpdateHandoverTypeUiEffect
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotHandoverAddEditBottomSheet :
    Hilt_ChatbotHandoverAddEditBottomSheet<ChatbotHandoverAddEditViewModel, ChatbotHandoverAddEditUiState, ChatbotHandoverAddEditUiAction>() {

    override val viewModel: ChatbotHandoverAddEditViewModel by viewModels()

    private val args: ChatbotHandoverAddEditBottomSheetArgs by navArgs()

    /**
     * Scoped to the chatbot builder navigation graph, so it is the instance other destinations in
     * that graph share and it outlives this sheet.
     */
    private val navViewModel: ChatbotBuilderViewModel by hiltNavGraphViewModels(R.id.chatbot_builder_navigation)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including after recreation, so the view model is handed the
        // arguments again each time.
        viewModel.dispatch(
            ChatbotHandoverAddEditUiAction.ProvideData(
                isForOnline = args.isForOnline,
                handover = args.handover
            )
        )
    }

    /**
     * Wraps the default dialog so the sheet opens at full screen height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).fullScreenBottomSheetDialog()

    @Composable
    override fun Compose() {
        BottomSheet(content = {
            ChatbotHandoverScreen(
                viewModel = viewModel
            )
        })
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is UpdateHandoverTypeUiEffect -> {
                // The sheet closes before the update is sent to the graph-scoped view model, which
                // lives on after this sheet is popped.
                findNavController().navigateUp()

                navViewModel.dispatch(
                    ChatbotBuilderAction.UpdateHandoverType(
                        handover = uiEffect.handover
                    )
                )
            }

            is OpenHandoverForwardScreenUiEffect -> findNavController().navigateScreen(
                destination = ChatbotHandoverAddEditBottomSheetDirections.actionChatbotHandoverAddEditBottomSheetToChatbotHandoverForwardBottomSheet(
                    isForOnline = uiEffect.isForOnline,
                    handover = uiEffect.handover
                )
            )

            // Effects not listed here are ignored.
            UiEffect.NavigateBackUiEffect -> findNavController().navigateUp()

            else -> Unit
        }
    }
}
