/*
 * Hosts a full-screen bottom sheet for adding or editing a transfer reply interaction. It renders
 * state from its own view model and hands finished results to the chatbot builder view model,
 * which is shared across the navigation graph. On view creation it seeds its view model from the
 * navigation arguments and the builder's current chatbot id, then waits for a chatbot picked in a
 * separate selection sheet. The view model answers user actions with UI effects, and this sheet
 * turns them into navigation, builder dispatches or a discard-changes dialog.
 */
package com.zenlalin.android.feature.chatbot.builder.transfer

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.fullScreenBottomSheetDialog
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.data.chatbot.ChatbotItem
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction
import com.zenlalin.android.feature.chatbot.builder.transfer.mvi.ChatbotBuilderTransferUiAction
import com.zenlalin.android.feature.chatbot.builder.transfer.mvi.ChatbotBuilderTransferUiState
import com.zenlalin.android.feature.chatbot.builder.transfer.mvi.ChatbotBuilderTransferViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet for adding or editing a chatbot transfer reply interaction.
 */
@AndroidEntryPoint
class ChatbotBuilderTransferBottomSheet : Hilt_ChatbotBuilderTransferBottomSheet<ChatbotBuilderTransferViewModel, ChatbotBuilderTransferUiState, ChatbotBuilderTransferUiAction>() {

    /**
     * Scoped to this sheet, so its state is dropped when the sheet leaves the back stack.
     */
    override val viewModel: ChatbotBuilderTransferViewModel by viewModels()
    private val args: ChatbotBuilderTransferBottomSheetArgs by navArgs()
    /**
     * Shared across the chatbot_builder_navigation graph, so actions dispatched here reach the
     * builder screen that opened this sheet.
     */
    private val navViewModel: ChatbotBuilderViewModel by hiltNavGraphViewModels(R.id.chatbot_builder_navigation)
    /**
     * Lazy, so requireContext is first called when a dialog is actually shown, after the fragment
     * is attached.
     */
    private val dialogPresenter: DialogPresenter by lazy { DialogPresenter(requireContext()) }

    /**
     * Keeps the default bottom sheet dialog and only applies the full-screen extension to it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).fullScreenBottomSheetDialog()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the view model before any user input. currentChatbotId is null when the builder
        // holds no data yet, because of the safe call.
        viewModel.dispatch(
            ChatbotBuilderTransferUiAction.ProvideData(
                id = args.id,
                currentChatbotId = navViewModel._uiStateData?.id,
                buttonText = args.buttonText,
                chatbotTitle = args.chatbotTitle,
                data = args.data
            )
        )
        // The "result" key and "chatbot" entry must match what the selection sheet sets. A missing
        // entry yields null, which is passed on unchanged.
        setFragmentResultListener("result") { _, bundle ->
            val chatbot = bundle.getParcelable<ChatbotItem>("chatbot")
            viewModel.dispatch(ChatbotBuilderTransferUiAction.ChatbotSelected(chatbot))
        }
    }

    @Composable
    override fun Compose() {
        // Recomposes whenever the view model emits a new state, including the edit/add title
        // switch below.
        val state by viewModel.uiStateFlow.collectAsState()
        BottomSheet(content = {
            BottomSheetHeader(
                title = stringResource(
                    id = if (state.isEdit) {
                        // Shown when the view model marks the sheet as editing an existing
                        // interaction.
                        com.zenlalin.android.common.ui.R.string.general_edit
                    } else {
                        com.zenlalin.android.common.ui.R.string.general_add
                    }
                ),
                backArrowClick = { viewModel.dispatch(ChatbotBuilderTransferUiAction.NavigateBack) }
            )
            ChatbotBuilderTransferScreen(state, viewModel)
        })
    }

    @Suppress("CyclomaticComplexMethod")
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Used as a statement, so any effect type not listed here is silently ignored.
        when (uiEffect) {
            is ChatbotBuilderTransferViewModel.OpenChatbotSelectUiEffect -> findNavController().navigateScreen(
                ChatbotBuilderTransferBottomSheetDirections.actionNavigationChatbotToChatbotBuilderChatbotSelectBottomSheet(
                    currentChatbotId = uiEffect.currentChatbotId,
                )
            )
            is ChatbotBuilderTransferViewModel.EditChatbotTransferInteractionUiEffect -> {
                // The builder is updated before navigating up so the change is applied before this
                // sheet leaves.
                navViewModel.dispatch(
                    ChatbotBuilderAction.EditReplyInteraction(
                        id = uiEffect.id,
                        buttonText = uiEffect.buttonText,
                        message = uiEffect.chatbotTitle,
                        data = uiEffect.data
                    )
                )
                findNavController().navigateUp()
            }
            is ChatbotBuilderTransferViewModel.CreateChatbotTransferInteractionUiEffect -> {
                // Same order as the edit branch. No id is passed, because the
                // builder creates a new interaction.
                navViewModel.dispatch(
                    ChatbotBuilderAction.AddReplyInteraction(
                        buttonText = uiEffect.buttonText,
                        message = uiEffect.chatbotTitle,
                        data = uiEffect.data
                    )
                )
                findNavController().navigateUp()
            }
            is UiEffect.OpenUnsavedChangesDialogUiEffect -> dialogPresenter.show(DialogType.DISCARD_CHANGES, {
                findNavController().navigateUp()
            })
            is UiEffect.NavigateBackUiEffect -> findNavController().navigateUp()
        }
    }

    /**
     * Returning true consumes the back press. The view model then decides between the
     * unsaved-changes dialog and a plain navigate-back effect.
     */
    override fun onBackPressed(): Boolean {
        viewModel.dispatch(ChatbotBuilderTransferUiAction.NavigateBack)
        return true
    }
}
