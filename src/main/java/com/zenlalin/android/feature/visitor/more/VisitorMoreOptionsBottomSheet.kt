/*
 * Bottom sheet offering block or unblock, profile editing and opening a conversation for one
 * visitor. It reads the visitor options from its navigation arguments and hands them to the view
 * model. Clicks call the view model or navigate directly. The view model answers through UI
 * effects: a chat effect opens the chat, a bot effect first shows a confirmation dialog, and a
 * success effect closes the sheet.
 */
package com.zenlalin.android.feature.visitor.more

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.domain.common.deeplink.NavDeeplinkType
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.databinding.BottomSheetVisitorListMoreOptionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VisitorMoreOptionsBottomSheet :
    Hilt_VisitorMoreOptionsBottomSheet<BottomSheetVisitorListMoreOptionsBinding, VisitorMoreOptionsViewModel>() {

    override val viewModel: VisitorMoreOptionsViewModel by viewModels()

    /**
     * Created lazily because requireContext works only once the fragment is attached, not at
     * construction.
     */
    private val dialogPresenter: DialogPresenter by lazy {
        DialogPresenter(requireContext())
    }

    override fun getViewBinding(container: ViewGroup?) =
        BottomSheetVisitorListMoreOptionsBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        binding.blockTextView.setOnClickListener {
            viewModel.toggleBlock()
        }
        binding.editProfileTextView.setOnClickListener {
            // Editing needs the ids from the view model state, so a click with no state yet does
            // nothing.
            val visitorInfo = viewModel.state.value ?: return@setOnClickListener
            val navController = findNavController()

            val editVisitor = NavDeeplinkType.getVisitorEditUri(
                requireContext(),
                visitorInfo.visitorId,
                visitorInfo.contactId
            )
            navController.navigateScreen(editVisitor)
        }
        binding.openConversationTextView.setOnClickListener {
             viewModel.checkAndOpenConversation()
        }
        binding.header.setCancelButtonClick {
            findNavController().navigateUp()
        }
    }

    override fun bindViewModel() {
        // The same options feed both the view model and the initial block label.
        val visitorOptionsDto = VisitorMoreOptionsBottomSheetArgs.fromBundle(requireArguments()).visitorOptionsDto
        viewModel.provideData(visitorOptionsDto)
        // The label is chosen once from the ban flag in the arguments, so a banned visitor sees
        // unblock.
        binding.blockTextView.setText(
            if (visitorOptionsDto.isBanned) R.string.general_unblock else R.string.general_block
        )
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // A success effect closes the sheet by navigating up, and any other effect is ignored.
        when (uiEffect) {
            is OpenConversationUiEffect -> openConversation(uiEffect.chatStartConfig)
            is IsServedByBotUiEffect -> {
                // A chatbot is serving the visitor, so ask before taking over the conversation
                dialogPresenter.show(DialogType.CHATBOT_ACTIVE_OPEN_CONVERSATION_CONFIRM, {
                    // Passed to the dialog as its callback, reusing the config carried by the
                    // effect.
                    openConversation(uiEffect.chatStartConfig)
                })
            }
            is UiEffect.Success<*> -> findNavController().navigateUp()
            else -> {}
        }
    }

    /**
     * Both conversation effects use this, so the direct path and the dialog path reach the same
     * global chat action.
     */
    private fun openConversation(chatStartConfig: ChatStartConfig) {
        findNavController().navigateScreen(
            NavigationMainDirections.actionGlobalToChat(
                chatStartConfig
            )
        )
    }
}
