/*
 * Shows a bottom sheet of actions for one chatbot, which arrives as a navigation argument: switch
 * it on or off, open its conversations, or delete it after a confirmation dialog. Clicks go to
 * this sheet's own view model, which answers with view state (active and basic flags) and UI
 * effects. Effects that change the chatbot are passed on to the chatbot list view model shared
 * through the chatbot navigation graph, so the list screen learns about the change. After a
 * deletion the sheet shows a toast and navigates up.
 */
package com.zenlalin.android.feature.chatbot.options

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.dismissWithDelay
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.toast
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.list.mvi.ChatbotListUiAction
import com.zenlalin.android.feature.chatbot.list.mvi.ChatbotListViewModel
import com.zenlalin.android.feature.databinding.BottomSheetChatbotOptionsBinding
import dagger.hilt.android.AndroidEntryPoint
import com.zenlalin.android.common.ui.R as UiR

@AndroidEntryPoint
class ChatbotOptionsBottomSheetFragment : Hilt_ChatbotOptionsBottomSheetFragment<BottomSheetChatbotOptionsBinding, ChatbotOptionsViewModel>() {

    override val viewModel: ChatbotOptionsViewModel by viewModels()

    // use existing chatbot list view model, instance shared via navigation graph
    private val chatbotListViewModel: ChatbotListViewModel by hiltNavGraphViewModels(R.id.chatbot_navigation)

    private val args: ChatbotOptionsBottomSheetFragmentArgs by navArgs()

    /**
     * Lazy because requireContext() throws before the fragment is attached, so the presenter is
     * only built on the first delete click.
     */
    private val dialogPresenter by lazy { DialogPresenter(requireContext()) }


    override fun getViewBinding(container: ViewGroup?): BottomSheetChatbotOptionsBinding {
        return BottomSheetChatbotOptionsBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        binding.header.setCancelButtonClick { dismissWithDelay() }
        binding.seeConversationsButton.setOnClickListener { viewModel.openChatbotConversations() }

        binding.deleteButton.setOnClickListener {
            // deleteChatbot runs only from the dialog's confirm callback, never straight from the
            // button.
            dialogPresenter.show(DialogType.CHATBOT_DELETE, { viewModel.deleteChatbot() })
        }

        binding.chatbotActiveSwitch.onSwitchChecked { checked -> viewModel.toggleChatbot(checked) }
    }

    override fun bindViewModel() {
        // The switch and title are set from the argument first, and the observer below then
        // overrides the switch with the view model's isActive.
        viewModel.provideData(args.chatbot)
        binding.chatbotActiveSwitch.setSwitchChecked(args.chatbot.isActive)
        binding.header.setTitle(args.chatbot.title)

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.chatbotActiveSwitch.setTitle(if (state.isActive) UiR.string.faq_chatbot_detail_state_active else UiR.string.faq_chatbot_detail_state_inactive)
            binding.chatbotActiveSwitch.setSwitchChecked(state.isActive)
            // Basic chatbots get no delete button, so deletion is only offered when isBasic is
            // false.
            binding.deleteButton.isVisible = !state.isBasic
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Any effect other than InnerLoading hides the progress bar, so every result effect also
        // ends loading.
        showProgressBar(uiEffect is UiEffect.InnerLoading)

        when (uiEffect) {
            is ChatbotOptionsViewModel.ChatbotActiveChanged -> {
                chatbotListViewModel.dispatch(ChatbotListUiAction.ChatbotActiveChanged(uiEffect.chatbotId, uiEffect.active))
            }
            is ChatbotOptionsViewModel.OpenChatbotConversationsUiEffect -> {
                findNavController().navigateScreen(
                    // use global action to go to conversations screen from root graph
                    NavigationMainDirections.actionGlobalToResolvedConversation(uiEffect.chatbotId, uiEffect.autoMessageId)
                )
            }
            is ChatbotOptionsViewModel.ChatbotDeleted -> {
                chatbotListViewModel.dispatch(ChatbotListUiAction.ChatbotDeleted(uiEffect.chatbotId))
                context?.toast(UiR.string.chatbot_list_options_chatbot_deleted)
                // The deleted chatbot has no options left to show, so the sheet closes.
                findNavController().navigateUp()
            }

            is UiEffect.ErrorToast -> {
                context?.toast(uiEffect.stringRes)
            }
            else -> {}
        }
    }
}
