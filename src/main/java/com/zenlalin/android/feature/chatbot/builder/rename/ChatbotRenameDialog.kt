/*
 * Shows a dialog that renames the chatbot being built, using the same ChatbotBuilderViewModel as
 * the rest of the builder graph. When the view model is ready, the name field is filled from the
 * current title. The primary button sends the typed text as a RenameChatbot action. Effects from
 * the view model then toggle the button spinner, close the dialog on success, or show an error.
 */
package com.zenlalin.android.feature.chatbot.builder.rename

import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.toast
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilder
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.mvi.ChatbotBuilderAction
import com.zenlalin.android.feature.databinding.DialogChatbotBuilderRenameBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatbotRenameDialog :
    Hilt_ChatbotRenameDialog<DialogChatbotBuilderRenameBinding, ChatbotBuilderViewModel,
        ChatbotBuilder, ChatbotBuilderAction>() {

    override fun getViewBinding(container: ViewGroup?) =
        DialogChatbotBuilderRenameBinding.inflate(layoutInflater, container, false)

    /**
     * Because this is scoped to the chatbot_builder_navigation graph, the dialog shares one view
     * model instance and state with the other destinations in that graph while the graph stays on
     * the back stack.
     */
    override val viewModel: ChatbotBuilderViewModel by hiltNavGraphViewModels(R.id.chatbot_builder_navigation)

    override fun initView() {
        with(binding) {
            buttons.primaryOnClick {
                // The text is sent as typed, with no trimming or empty check in this dialog.
                viewModel.dispatch(ChatbotBuilderAction.RenameChatbot(chatbotNameEditText.editText.text.toString()))
            }
            buttons.secondaryOnClick {
                findNavController().navigateUp()
            }
        }
    }

    override fun onViewModelReady() {
        // If the state or its title is null, the field starts empty.
        binding.chatbotNameEditText.setText(viewModel.uiState.value?.title.orEmpty())
    }

    override fun onUiStateRender(uiState: ChatbotBuilder) {
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // This runs for every effect, so any other effect, including success and errors, turns the
        // spinner off.
        binding.buttons.primaryButtonLoading(uiEffect is ChatbotBuilderViewModel.RenameChatbotLoadingUiEffect)
        when {
            // The equality check matches ChatbotRenamedUiEffect as a single value rather than as a
            // type.
            uiEffect == ChatbotBuilderViewModel.ChatbotRenamedUiEffect -> findNavController().navigateUp()
            uiEffect is UiEffect.ErrorToast -> context?.toast(uiEffect.stringRes)
            uiEffect is UiEffect.ErrorWithMsg -> binding.chatbotNameEditText.setError(uiEffect.stringRes)
        }
    }
}
