/*
 * Bottom sheet of per-visitor actions: toggle block, edit profile and open a conversation.
 * newInstance packs a VisitorOptionsDto into the arguments; bindViewModel reads it back, hands it
 * to the view model and sets the block label. Clicks either start activities directly or call the
 * view model, whose answers come back as UiEffects handled in onUiEffectReceived.
 * setSuccessCallback must be called before the header's cancel button is tapped or a Success
 * effect arrives, because successCallback is lateinit and invoking it unset throws
 * UninitializedPropertyAccessException.
 */
package cz.evlera.zenlalin.android.ui.visitor.more

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.visitor.Visitor
import cz.evlera.zenlalin.android.data.visitor.VisitorOptionsDto
import cz.evlera.zenlalin.android.ui.chat.ChatActivity
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellDialog
import cz.evlera.zenlalin.android.ui.visitorprofile.edit.VisitorEditActivity
import cz.evlera.zenlalin.android.util.extensions.dismissWithDelay
import cz.evlera.zenlalin.android.util.ui.dialog.DialogFactory
import cz.evlera.zenlalin.android.util.ui.dialog.DialogType
import cz.evlera.zenlalin.android.util.ui.fragment.BottomSheetHeaderView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VisitorMoreOptionsBottomSheet(
    override val vmClassToken: Class<VisitorMoreOptionsViewModel> = VisitorMoreOptionsViewModel::class.java,
    override val layoutId: Int = R.layout.bottom_sheet_visitor_list_more_options
) : Hilt_VisitorMoreOptionsBottomSheet() {
    /**
     * Run both when the header's cancel button is pressed and on a Success effect, each time just
     * before the sheet is dismissed.
     */
    private lateinit var successCallback: () -> Unit

    /**
     * Lazy, so requireContext runs at the first dialog shown, when the fragment is attached.
     */
    private val dialogFactory by lazy { DialogFactory(requireContext()) }

    override fun initView(view: View) {
        requireView().findViewById<TextView>(R.id.blockTextView).setOnClickListener {
            viewModel.toggleBlock()
        }
        requireView().findViewById<TextView>(R.id.editProfileTextView).setOnClickListener {
            (viewModel.state.value ?: return@setOnClickListener).let {
                startActivity(VisitorEditActivity.newIntent(requireContext(), it.visitorId, it.contactId))
            }
        }
        requireView().findViewById<TextView>(R.id.openConversationTextView).setOnClickListener {
            // The view model replies with either OpenConversationUiEffect or
            // IsServedByBotUiEffect, which decides whether a confirmation dialog comes first.
            viewModel.checkAndOpenConversation()
        }
        requireView().findViewById<BottomSheetHeaderView>(R.id.header).apply {
            setCancelButtonClick {
                // Cancelling runs the same callback as a Success effect before dismissing.
                successCallback.invoke()
                dismissWithDelay()
            }
        }
    }

    private fun openConversation(visitorOptionsDto: VisitorOptionsDto) {
        startActivity(
            ChatActivity.newIntent(
                context = requireContext(),
                visitorId = visitorOptionsDto.visitorId,
                contactId = visitorOptionsDto.contactId,
                conversationId = visitorOptionsDto.conversationId,
                visitorName = visitorOptionsDto.visitorName,
                fromProfile = true
            )
        )
    }

    override fun bindViewModel() {
        (
                arguments?.getParcelable<VisitorOptionsDto>(KEY_VISITOR_OPTIONS_DTO)
                    ?: throw IllegalStateException("$KEY_VISITOR_OPTIONS_DTO must be passed by now")
                ).let {
                viewModel.provideData(it)

               // The label follows the DTO's isBanned, the same block or unblock rule the list row
               // uses.
               requireView().findViewById<TextView>(R.id.blockTextView).setText(
                   if (it.isBanned) R.string.general_unblock else R.string.general_block
               )
            }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // When a bot is serving, the conversation opens only after the user confirms the dialog;
        // UpSell shows its dialog in the child fragment manager; any other effect is ignored.
        when (uiEffect) {
            is VisitorMoreOptionsViewModel.OpenConversationUiEffect -> openConversation(uiEffect.data)
            is VisitorMoreOptionsViewModel.IsServedByBotUiEffect -> dialogFactory.show(
                DialogType.CHATBOT_ACTIVE_OPEN_CONVERSATION_CONFIRM,
                { openConversation(uiEffect.data) }
            )
            is UiEffect.UpSell -> {
                UpSellDialog.newInstance(uiEffect.type)
                    .show(
                        childFragmentManager,
                        "UpSellDialog"
                    )
            }
            is UiEffect.Success -> {
                successCallback.invoke()
                dismissWithDelay()
            }
            else -> Unit
        }
    }

    /**
     * Returns this so it can be chained straight after newInstance.
     */
    fun setSuccessCallback(successCallback: () -> Unit): VisitorMoreOptionsBottomSheet {
        this.successCallback = successCallback
        return this
    }

    companion object {
        private const val KEY_VISITOR_OPTIONS_DTO = "visitor.options.dto"
        fun newInstance(
            visitor: Visitor,
        ): VisitorMoreOptionsBottomSheet {
            // A null name becomes an empty string and a null status becomes "idle" in the DTO.
            return VisitorMoreOptionsBottomSheet().apply {
                arguments = bundleOf(
                    KEY_VISITOR_OPTIONS_DTO to visitor.let {
                        VisitorOptionsDto(
                            visitorId = it.id,
                            contactId = it.contactId,
                            conversationId = it.chatId,
                            visitorName = it.name ?: "",
                            isBanned = it.banned,
                            status = it.status ?: "idle"
                        )
                    }
                )
            }
        }
    }
}
