package com.zenlalin.android.feature.chatbot.builder.delete

import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.toast
import com.zenlalin.android.common.ui.view.button.DialogButtonsView
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilder
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction
import com.zenlalin.android.feature.databinding.DialogChatbotNodeDeleteConfirmBinding
import dagger.hilt.android.AndroidEntryPoint
import com.zenlalin.android.common.ui.R as UiR

/**
 * Asks before a reply (node) or an action of the current node is deleted, then dispatches the
 * deletion to the builder's shared view model.
 */
@AndroidEntryPoint
class ChatbotDeleteNodeConfirmDialog :
    Hilt_ChatbotDeleteNodeConfirmDialog<DialogChatbotNodeDeleteConfirmBinding, ChatbotBuilderViewModel,
        ChatbotBuilder, ChatbotBuilderAction>() {

    private val args: ChatbotDeleteNodeConfirmDialogArgs by navArgs()

    override fun getViewBinding(container: ViewGroup?) =
        DialogChatbotNodeDeleteConfirmBinding.inflate(layoutInflater, container, false)

    override val viewModel: ChatbotBuilderViewModel by hiltNavGraphViewModels(R.id.chatbot_builder_navigation)

    override fun initView() {
        with(binding) {
            val node = args.node
            val action = args.action
            titleTextView.setText(
                if (node != null) UiR.string.chatbot_builder_delete_node_title
                else UiR.string.chatbot_builder_delete_action_title
            )
            messageTextView.setText(
                if (node != null) UiR.string.chatbot_builder_delete_node_message
                else UiR.string.chatbot_builder_delete_action_message
            )
            buttons.setType(DialogButtonsView.Type.DANGER)
            buttons.primaryButtonText(UiR.string.general_delete)
            buttons.secondaryButtonText(UiR.string.general_cancel)
            buttons.primaryOnClick {
                when {
                    node != null -> viewModel.dispatch(ChatbotBuilderAction.DeleteNode(node.id))
                    action != null -> viewModel.dispatch(ChatbotBuilderAction.DeleteAction(action))
                    else -> findNavController().navigateUp()
                }
            }
            buttons.secondaryOnClick {
                findNavController().navigateUp()
            }
        }
    }

    override fun onViewModelReady() {
    }

    override fun onUiStateRender(uiState: ChatbotBuilder) {
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        binding.buttons.primaryButtonLoading(uiEffect is ChatbotBuilderViewModel.DeleteChatbotNodeOrActionLoadingEffect)
        when {
            uiEffect == ChatbotBuilderViewModel.ChatbotNodeOrActionDeletedUiEffect -> findNavController().navigateUp()
            uiEffect is UiEffect.ErrorToast -> context?.toast(uiEffect.stringRes)
        }
    }
}
