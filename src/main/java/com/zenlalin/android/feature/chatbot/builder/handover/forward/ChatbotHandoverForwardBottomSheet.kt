/*
 * Shows a full-screen bottom sheet that edits the forward settings of a chatbot handover, with the
 * Compose screen driven by its own view model. When the view is created, the navigation arguments
 * are passed to that view model. The view model answers through UI effects: the sheet either
 * closes, confirms discarding changes, or closes and hands the updated handover to the builder's
 * shared view model.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.forward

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
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.handover.forward.mvi.ChatbotHandoverForwardUiAction
import com.zenlalin.android.feature.chatbot.builder.handover.forward.mvi.ChatbotHandoverForwardUiState
import com.zenlalin.android.feature.chatbot.builder.handover.forward.mvi.ChatbotHandoverForwardViewModel
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ChatbotHandoverForwardBottomSheet :
    Hilt_ChatbotHandoverForwardBottomSheet<ChatbotHandoverForwardViewModel, ChatbotHandoverForwardUiState, ChatbotHandoverForwardUiAction>() {

    override val viewModel by viewModels<ChatbotHandoverForwardViewModel>()

    private val args: ChatbotHandoverForwardBottomSheetArgs by navArgs()

    /**
     * Scoped to the chatbot builder navigation graph, so it outlives this sheet and receives the
     * result after navigating up.
     */
    private val navViewModel by hiltNavGraphViewModels<ChatbotBuilderViewModel>(R.id.chatbot_builder_navigation)

    private val dialogPresenter by lazy { DialogPresenter(requireContext()) }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Expands the default bottom sheet dialog to full screen.
        return super.onCreateDialog(savedInstanceState).fullScreenBottomSheetDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the arguments are dispatched again after the view is
        // recreated.
        viewModel.dispatch(ChatbotHandoverForwardUiAction.ProvideData(args.isForOnline, args.handover))
    }

    @Composable
    override fun Compose() {
        BottomSheet({
            ChatbotHandoverForwardScreen(viewModel)
        })
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is ChatbotHandoverForwardViewModel.UpdateForwardEmailUiEffect -> {
                // Dispatching after navigateUp still works because the graph-scoped view model
                // survives this sheet closing.
                findNavController().navigateUp()
                navViewModel.dispatch(ChatbotBuilderAction.UpdateHandoverType(uiEffect.handover))
            }
            is UiEffect.NavigateBackUiEffect -> {
                findNavController().navigateUp()
            }
            is ChatbotHandoverForwardViewModel.OpenDataChangedDialog -> {
                // Only confirming the dialog closes the sheet, and the edits are dropped without
                // being dispatched.
                dialogPresenter.show(DialogType.DISCARD_CHANGES, { findNavController().navigateUp() })
            }
        }
    }

    /**
     * Returning true consumes the back press, so the view model decides whether to close directly
     * or ask about discarding.
     */
    override fun onBackPressed(): Boolean {
        viewModel.dispatch(ChatbotHandoverForwardUiAction.NavigateBack)
        return true
    }
}
