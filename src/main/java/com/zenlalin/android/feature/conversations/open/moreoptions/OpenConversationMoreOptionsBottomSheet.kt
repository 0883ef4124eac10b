/*
 * A bottom sheet that offers actions on one open conversation: resolve it, mark it read or unread,
 * assign it to another agent, email a transcript, answer it, and edit its tags. The conversation
 * comes in through navigation arguments and is handed to the view model, and each click becomes a
 * UI action sent to that view model. The view model sends back UI state, which sets labels,
 * visibility and backgrounds. It also sends one-off effects, which open other screens, show a
 * limit dialog or dismiss the sheet on success. Tag edits come back from the tag picker as a
 * fragment result and are passed on to the view model.
 */
package com.zenlalin.android.feature.conversations.open.moreoptions

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R as DesignR
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.dismissWithDelay
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.setComposeContent
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.data.conversation.ConversationOptionsDto
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.conversations.decoration.ConversationGroupTagContainer
import com.zenlalin.android.feature.databinding.BottomSheetOpenConversationMoreOptionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpenConversationMoreOptionsBottomSheet : Hilt_OpenConversationMoreOptionsBottomSheet<
        BottomSheetOpenConversationMoreOptionsBinding,
        OpenConversationMoreOptionsViewModel,
        OpenConversationMoreOptionsUiState,
        OpenConversationMoreOptionsUiAction>() {

    /**
     * Lazy so requireContext runs only on first use, after the fragment is attached. Calling it
     * while the fragment is being built would throw.
     */
    private val dialogPresenter by lazy { DialogPresenter(requireContext()) }

    override val viewModel: OpenConversationMoreOptionsViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?) =
        BottomSheetOpenConversationMoreOptionsBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        // Cancel only dismisses the sheet and sends no action to the view model.
        binding.header.setCancelButtonClick {
            closeBottomSheet()
        }
        binding.resolveTextView.setOnClickListener {
            viewModel.dispatch(OpenConversationMoreOptionsUiAction.ResolveConversation)
        }
        binding.markAsTextView.setOnClickListener {
            viewModel.dispatch(OpenConversationMoreOptionsUiAction.MarkConversation)
        }
        binding.assignToTextView.setOnClickListener {
            viewModel.dispatch(OpenConversationMoreOptionsUiAction.OpenAgentTransfer)
        }
        binding.sendToEmailTextView.setOnClickListener {
            viewModel.dispatch(OpenConversationMoreOptionsUiAction.OpenTranscriptDialog)
        }
        binding.answerTextView.setOnClickListener {
            viewModel.dispatch(OpenConversationMoreOptionsUiAction.OpenConversation)
        }
        binding.addTagButtonTextView.setOnClickListener {
            viewModel.dispatch(OpenConversationMoreOptionsUiAction.OpenTagSelect)
        }
    }

    override fun onViewModelReady() {
        // The conversation passed in the navigation arguments is sent as ProvideData, so the view
        // model has the data this sheet acts on.
        val conversationDto = OpenConversationMoreOptionsBottomSheetArgs.fromBundle(requireArguments()).conversationDto
        viewModel.dispatch(OpenConversationMoreOptionsUiAction.ProvideData(conversationDto))
        // Results are matched by the "result.tag.select" key. If "args.tags" is missing it becomes
        // an empty list, so the view model receives an empty selection rather than null.
        setFragmentResultListener("result.tag.select") { _, bundle ->
            val tags = bundle.getParcelableArrayList<Tag>("args.tags").orEmpty()
            viewModel.dispatch(OpenConversationMoreOptionsUiAction.UpdateSelectedTags(tags))
        }
    }

    override fun onUiStateRender(uiState: OpenConversationMoreOptionsUiState) {
        initMarkButton(uiState.conversationOptionsDto)
        setupGroupAndTags(uiState.conversationOptionsDto.group, uiState.conversationOptionsDto.tags)

        binding.markAsTextView.isVisible = uiState.conversationOptionsDto.enabledMarkAsUnread
        binding.resolveTextView.isVisible = uiState.canResolveConversation

        // With the resolve row shown above it, the assign row uses the middle/last cell
        // background. When resolve is hidden, assign is the first row and takes the top cell
        // background.
        val backgroundRes = if (uiState.canResolveConversation) {
            DesignR.drawable.bg_cell_middle_last
        }
        else {
            DesignR.drawable.bg_cell_top
        }
        binding.assignToTextView.setBackgroundResource(backgroundRes)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // This runs before the when, so only a Loading effect shows the progress bar. Every other
        // effect, including navigation, hides it.
        binding.progressBar.isVisible = uiEffect is UiEffect.Loading

        // Each matched branch returns early, so navigation and dialog effects never reach the
        // close check below. Effects that match no branch fall through to it.
        when (uiEffect) {
            is OpenConversationMoreOptionsViewModel.OpenTranscriptDialogUiEffect -> {
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToEmailTranscriptDialog(
                        uiEffect.conversationId,
                        uiEffect.visitorEmail
                    )
                )
                return
            }
            is OpenConversationMoreOptionsViewModel.EmailTranscriptOneMinuteLimitUiEffect -> {
                // The dialog is shown in place of the transcript screen when the view model
                // reports the email transcript limit.
                dialogPresenter.show(DialogType.EMAIL_TRANSCRIPT_LIMIT)
                return
            }
            is OpenConversationMoreOptionsViewModel.OpenAgentTransferUiEffect -> {
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToChatTransferFragment(
                        uiEffect.conversationId,
                        uiEffect.agentIds
                    )
                )
                return
            }
            is OpenConversationMoreOptionsViewModel.OpenConversationUiEffect -> {
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToChat(uiEffect.chatStartConfig)
                )
                return
            }
            is OpenConversationMoreOptionsViewModel.OpenTagSelectUiEffect -> {
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToTagSelectBottomSheetFragment(
                        uiEffect.tags,
                        uiEffect.conversationId
                    )
                )
                return
            }
        }

        // Any Success effect, whatever its payload type, closes the sheet.
        if (uiEffect is UiEffect.Success<*>) {
            closeBottomSheet()
        }
    }

    private fun initMarkButton(conversationDto: ConversationOptionsDto) {
        // The option always offers the opposite of the current state. If isUnread is true it shows
        // the seen icon and "mark as read"; otherwise it shows the unread icon and "mark as
        // unread".
        val iconRes = if (conversationDto.isUnread) DesignR.drawable.ic_seen else DesignR.drawable.ic_conversation_unread
        val drawableStart = ContextCompat.getDrawable(requireContext(), iconRes)
        binding.markAsTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableStart, null, null, null)
        val markRes = if (conversationDto.isUnread) DesignR.string.conversations_item_more_mark_as_read else DesignR.string.conversations_item_more_mark_as_unread
        binding.markAsTextView.setText(markRes)
    }

    private fun setupGroupAndTags(group: AgentGroup?, tags: List<Tag>) {
        // The container is hidden when there is no group and the tag list is empty. Its Compose
        // content is still set either way, with the container expanded.
        binding.groupTagContainerComposeView.isVisible = group != null || tags.isNotEmpty()
        binding.groupTagContainerComposeView.setComposeContent {
            ConversationGroupTagContainer(group = group, tags = tags, expanded = true)
        }
    }

    private fun closeBottomSheet() {
        // Both cancel and Success effects close the sheet through dismissWithDelay rather than
        // dismissing it directly.
        dismissWithDelay()
    }
}
