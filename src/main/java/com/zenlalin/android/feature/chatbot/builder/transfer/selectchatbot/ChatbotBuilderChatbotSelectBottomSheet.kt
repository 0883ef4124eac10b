/*
 * Shows a full-screen bottom sheet for picking a chatbot, with a header and the selection screen
 * bound to one view model. On view creation it passes the current chatbot id from its navigation
 * arguments to the view model. User actions are sent to the view model as UI actions. The view
 * model answers with UI effects, which the sheet turns into navigation or a fragment result for
 * the previous screen.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.fullScreenBottomSheetDialog
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.subscription.uiffect.OpenAppleSubscriptionUiEffect
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot.mvi.ChatbotBuilderChatbotSelectUiAction
import com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot.mvi.ChatbotBuilderChatbotSelectUiState
import com.zenlalin.android.feature.chatbot.builder.transfer.selectchatbot.mvi.ChatbotBuilderChatbotSelectViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotBuilderChatbotSelectBottomSheet : Hilt_ChatbotBuilderChatbotSelectBottomSheet<ChatbotBuilderChatbotSelectViewModel, ChatbotBuilderChatbotSelectUiState, ChatbotBuilderChatbotSelectUiAction>() {

    /**
     * The previous screen must listen for fragment results under KEY_RESULT and read the picked
     * chatbot from the bundle under KEY_CHATBOT.
     */
    companion object {
        const val KEY_RESULT = "result"
        const val KEY_CHATBOT = "chatbot"
    }

    override val viewModel by viewModels<ChatbotBuilderChatbotSelectViewModel>()
    private val args: ChatbotBuilderChatbotSelectBottomSheetArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the view model gets the current id again when the
        // view is rebuilt. A null id is passed through unchanged when the argument was not given.
        viewModel.dispatch(ChatbotBuilderChatbotSelectUiAction.ProvideData(args.currentChatbotId))
    }

    @Composable
    override fun Compose() {
        // The Add button does not navigate itself; it dispatches OpenCreateChatbot, and the view
        // model's reply arrives as an effect in onUiEffectReceived.
        BottomSheet(content = {
            BottomSheetHeader(
                title = stringResource(R.string.chatbot_list_header_chatbots),
                rightButtonText = stringResource(R.string.general_add),
                rightButtonClick = { viewModel.dispatch(ChatbotBuilderChatbotSelectUiAction.OpenCreateChatbot) },
                backArrowClick = { findNavController().navigateUp() },
            )

            ChatbotBuilderChatbotSelectScreen(viewModel = viewModel)
        })
    }

    /**
     * Effects that none of these branches match are ignored.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is ChatbotBuilderChatbotSelectViewModel.ChatbotSelectedUiEffect -> {
                // The result is set before navigateUp so that it is already waiting when the
                // previous destination becomes active again.
                setFragmentResult(KEY_RESULT, bundleOf(KEY_CHATBOT to uiEffect.chatbot))
                findNavController().navigateUp()
            }
            is ChatbotBuilderChatbotSelectViewModel.OpenCreateChatbotUiEffect -> findNavController().navigateScreen(
                ChatbotBuilderChatbotSelectBottomSheetDirections.actionChatbotBuilderChatbotSelectBottomSheetToChatbotTemplateBottomSheet(
                    ChatbotType.CHATBOT_MULTI_LEVEL
                )
            )
            is OpenAppleSubscriptionUiEffect -> findNavController().navigateScreen(NavigationMainDirections.actionGlobalToAppleSubscription())
        }
    }

    /**
     * The default dialog is wrapped by the fullScreenBottomSheetDialog extension so the sheet
     * opens at full screen size.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).fullScreenBottomSheetDialog()
    }
}
