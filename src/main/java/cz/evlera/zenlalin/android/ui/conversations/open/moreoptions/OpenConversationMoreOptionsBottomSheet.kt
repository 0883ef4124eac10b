/*
 * A bottom sheet of actions on one conversation: resolve, mark read or unread, reassign to agents,
 * and email a transcript. newInstance packs a ConversationOptionsDto into the fragment arguments,
 * and bindViewModel reads it back and hands it to the view model. The view model's view state then
 * drives the mark button and the ids used by the click handlers. View-model effects and a
 * successful transfer result all end in closeBottomSheet, so setSuccessCallback must be called
 * before any of them can fire.
 */
package cz.evlera.zenlalin.android.ui.conversations.open.moreoptions

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.data.conversation.ConversationOptionsDto
import cz.evlera.zenlalin.android.ui.chat.transfer.ChatTransferActivity
import cz.evlera.zenlalin.android.ui.transcript.EmailTranscriptDialog
import cz.evlera.zenlalin.android.util.extensions.dismissWithDelay
import cz.evlera.zenlalin.android.util.ui.dialog.DialogFactory
import cz.evlera.zenlalin.android.util.ui.dialog.DialogType
import cz.evlera.zenlalin.android.util.ui.fragment.BottomSheetHeaderView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpenConversationMoreOptionsBottomSheet(
    @LayoutRes override val layoutId: Int = R.layout.bottom_sheet_open_conversation_more_options,
    override val vmClassToken: Class<OpenConversationMoreOptionsViewModel> = OpenConversationMoreOptionsViewModel::class.java
) : BaseBottomSheetDialogFragment<OpenConversationMoreOptionsViewModel>() {

    /**
     * Because this is lateinit, closing the sheet before setSuccessCallback has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var successCallback: () -> Unit

    /**
     * Lazy, because requireContext only works once the fragment is attached.
     */
    private val dialogFactory by lazy { DialogFactory(requireContext()) }

    override fun initView(view: View) {
        requireView().findViewById<BottomSheetHeaderView>(R.id.header)
            .setCancelButtonClick { closeBottomSheet() }
        requireView().findViewById<TextView>(R.id.resolveTextView)
            .setOnClickListener { viewModel.resolveConversation() }
        requireView().findViewById<TextView>(R.id.markAsTextView)
            .setOnClickListener { viewModel.markConversation() }
        requireView().findViewById<TextView>(R.id.assignToTextView)
            .setOnClickListener { startAgentTransferActivity() }
        requireView().findViewById<TextView>(R.id.sendToEmailTextView)
            .setOnClickListener {
                // Nothing happens until the view state holds a conversation id, and the visitor
                // email may be passed on as null.
                viewModel.viewState.value?.conversationId?.let { conversationId ->
                    openEmailTranscriptDialog(
                        conversationId,
                        viewModel.viewState.value?.visitorEmail
                    )
                }
            }
    }

    private fun startAgentTransferActivity() {
        // This is a no-op while the view state is still empty. The request code lets
        // onActivityResult pick out this result.
        viewModel.viewState.value?.let {
            val intent = ChatTransferActivity.newIntent(
                requireContext(),
                it.conversationId,
                it.currentlyAssignedIds
            )
            startActivityForResult(intent, REQ_AGENT_TRANSFER)
        }
    }

    override fun bindViewModel() {
        // Throws IllegalArgumentException with this message if the sheet was built without
        // newInstance, which is the only code here that stores the dto.
        val key = requireNotNull(arguments?.getParcelable<ConversationOptionsDto>(KEY_CONVERSATION_DTO)) {
            "key.conversation.dto must be passed by now"
        }
        viewModel.provideData(key)
        // Observed with viewLifecycleOwner, so updates stop once the sheet's view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) {
            initMarkButton(it)
            requireView().findViewById<View>(R.id.markAsTextView).isVisible = it.enabledMarkAsUnread
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // The progress bar is shown only while the latest effect is Loading, and any other effect
        // hides it. Success and ErrorToast both close the sheet.
        requireView().findViewById<View>(R.id.progressBar).isVisible =
            uiEffect is UiEffect.Loading
        when (uiEffect) {
            is UiEffect.Success -> closeBottomSheet()
            is UiEffect.ErrorToast -> closeBottomSheet()
        }
    }

    private fun initMarkButton(conversationDto: ConversationOptionsDto) {
        // For example, an unread conversation gets the seen icon and the "mark as read" label, and
        // a read one gets the unread icon and the "mark as unread" label.
        val icon = if (conversationDto.isUnread) R.drawable.ic_seen else R.drawable.ic_conversation_unread
        ContextCompat.getDrawable(requireContext(), icon).let { drawable ->
            requireView().findViewById<TextView>(R.id.markAsTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        }
        requireView().findViewById<TextView>(R.id.markAsTextView).setText(
            if (conversationDto.isUnread) R.string.conversations_item_more_mark_as_read
            else R.string.conversations_item_more_mark_as_unread
        )
    }

    private fun openEmailTranscriptDialog(conversationId: String, visitorEmail: String?) {
        // When the view model says no transcript may be sent, a limit dialog is shown instead. A
        // successful send only dismisses the sheet and does not run successCallback.
        if (viewModel.canEmailTranscriptBeSent) {
            EmailTranscriptDialog.newInstance(conversationId, visitorEmail)
                .onSuccess { dismissWithDelay() }
                .show(childFragmentManager, "EmailTranscriptDialog")
        } else {
            dialogFactory.show(DialogType.EMAIL_TRANSCRIPT_LIMIT)
        }
    }

    /**
     * Returns this so the call can be chained onto newInstance.
     */
    fun setSuccessCallback(successCallback: () -> Unit): OpenConversationMoreOptionsBottomSheet {
        this.successCallback = successCallback
        return this
    }

    private fun closeBottomSheet() {
        dismissWithDelay()
        successCallback.invoke()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the transfer screen closes the sheet, so a cancelled transfer leaves
        // it open.
        if (requestCode == REQ_AGENT_TRANSFER && resultCode == Activity.RESULT_OK) closeBottomSheet()
    }

    companion object {

        private const val KEY_CONVERSATION_DTO = "key.conversation.dto"
        private const val REQ_AGENT_TRANSFER = 100

        fun newInstance(conversation: ConversationListItemWithAgents) =
            OpenConversationMoreOptionsBottomSheet().apply {
                // Copies the list item's fields into the dto stored in the arguments, which
                // Android keeps when the fragment is recreated.
                val dto = ConversationOptionsDto(
                    conversationId = conversation.id,
                    lastMessageId = conversation.lastMessageId,
                    currentlyAssignedIds = conversation.assignedAgentsIds,
                    contactId = conversation.contactId,
                    isUnread = conversation.isUnread,
                    visitorEmail = conversation.visitorEmail
                )
                arguments = bundleOf(KEY_CONVERSATION_DTO to dto)
            }
    }
}
