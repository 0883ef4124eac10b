/*
 * Drives the chat screen's resolve button and overflow popup from ChatViewModel state. The init
 * block wires both buttons and then observes four combined LiveData sources on the view lifecycle.
 * Each emission builds a fresh PopupMenu, reads uiState snapshots and passes them to
 * setupPopUpMenu, which inflates the menu, sets each item's visibility and sets the block title.
 * Tapping an item goes through setupClickListener, which turns the item id into a ChatUiAction
 * dispatched to the view model.
 */
package com.zenlalin.android.feature.chat.options

import android.content.Context
import android.os.Build
import android.view.MenuItem
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.zenlalin.android.common.ui.extension.createPopup
import com.zenlalin.android.core.R
import com.zenlalin.android.core.util.livedata.combineLatestLiveData
import com.zenlalin.android.core.util.livedata.getDistinctBy
import com.zenlalin.android.feature.chat.ChatViewModel
import com.zenlalin.android.feature.chat.mvi.ChatUiAction

class ChatOptionMenuController(
    context: Context,
    resolveButton: ImageView,
    overflowButton: ImageView,
    viewModel: ChatViewModel,
    viewLifecycleOwner: LifecycleOwner,
) {
    /**
     * Replaced with a new instance on every combined emission, so the overflow click shows the
     * latest one and the previous popup is dropped.
     */
    private var popupMenu: PopupMenu? = null

    init {
        resolveButton.setOnClickListener {
            viewModel.dispatch(ChatUiAction.Resolve)
        }
        overflowButton.setOnClickListener {
            // Does nothing until the observer below has assigned a popup.
            popupMenu?.show()
        }
        // Rebuild the popup whenever agents, contact name, chat data or resolve permission change
        combineLatestLiveData(
            viewModel.agentsInChat,
            viewModel.liveContact.getDistinctBy { oldValue, value ->
                oldValue?.displayName != value?.displayName
            },
            viewModel.mergedChatData,
            viewModel.canResolveConversation,
        ).observe(viewLifecycleOwner) { (_, _, mergedChatData, canResolveConversation) ->
            val isChatLive = viewModel.uiState.value?.isChatLive == true
            // isChatLive and isLimitedAccessAgent are read from the current uiState, not from the
            // combined sources, so a change to either one alone does not rebuild the menu. They
            // are picked up on the next emission.
            val isLimitedAccessAgent = viewModel.uiState.value?.isLimitedAccessAgent == true
            // A new popup is anchored to overflowButton each time, so inflating menu_chat in
            // setupPopUpMenu never adds items on top of an earlier inflate.
            popupMenu = context.createPopup(overflowButton)
            setupPopUpMenu(
                context,
                viewModel,
                resolveButton,
                isChatLive,
                isLimitedAccessAgent,
                canResolveConversation,
                mergedChatData.first.contactReference?.id,
            )
        }
    }

    /**
     * Must run after popupMenu is assigned, because every menu call here goes through that field.
     * It also sets the visibility of the standalone resolve button.
     */
    private fun setupPopUpMenu(
        context: Context,
        viewModel: ChatViewModel,
        resolveButton: ImageView,
        isChatLive: Boolean,
        isLimitedAccessAgent: Boolean,
        canResolveConversation: Boolean,
        contactId: String?,
    ) {
        // setForceShowIcon exists only from API 29, so icons are forced only on Q and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu?.setForceShowIcon(true)
        }

        popupMenu?.setOnMenuItemClickListener { item ->
            setupClickListener(item, viewModel)
        }
        // Items are looked up only after inflate, because findItem needs the inflated menu_chat
        // entries.
        popupMenu?.inflate(R.menu.menu_chat)
        popupMenu?.menu?.apply {
            // The elvis binds before the comparison, so a null agent list counts as 0. With a
            // connected agent, two agents give 2 > 1 and show Leave, while one agent or none hides
            // it.
            findItem(R.id.action_chat_leave).setVisible(
                viewModel.isAgentConnected.value == true && viewModel.agentsInChat.value?.size ?: 0 > 1
            )
            // Delete is offered only when the chat is not live and the agent does not have limited
            // access.
            findItem(R.id.action_delete_conversation).setVisible(isChatLive.not() && isLimitedAccessAgent.not())
            // A banned contact gets the unblock title and anything else gets the block title, so a
            // null contact counts as not banned.
            val bannedTextRes =
                if (viewModel.liveContact.value?.banned == true) {
                    com.zenlalin.android.common.ui.R.string.conversation_detail_menu_unblock
                } else {
                    com.zenlalin.android.common.ui.R.string.visitor_detail_edit_switch_block_visitor
                }
            findItem(R.id.action_bloc_visitor).setTitle(
                context.getString(bannedTextRes)
            )
            // Block is shown only when mergedChatData carries a contact reference id.
            findItem(R.id.action_bloc_visitor).setVisible(contactId != null)
            findItem(R.id.action_visitor_info).setVisible(viewModel.uiState.value?.visitorId != null)
            findItem(R.id.action_chat_transfer).setVisible(
                viewModel.uiState.value?.isConversationOpen == true
            )
            // The standalone resolve button and the overflow resolve item are driven by the same
            // canResolveConversation flag on each rebuild.
            resolveButton.isVisible = canResolveConversation
            findItem(R.id.action_resolve_in_overflow).setVisible(canResolveConversation)
            findItem(R.id.action_mark_as_unread).setVisible(viewModel.isAgentConnected.value == true)
        }
    }

    /**
     * Dispatches the ChatUiAction matching the item id and returns true. Any other id returns
     * false, so PopupMenu treats the click as not consumed.
     */
    private fun setupClickListener(item: MenuItem, viewModel: ChatViewModel): Boolean {
        when (item.itemId) {
            R.id.action_visitor_info -> viewModel.dispatch(ChatUiAction.OpenVisitorDetail)
            R.id.action_chat_leave -> viewModel.dispatch(ChatUiAction.OpenLeaveDialog)
            R.id.action_resolve_in_overflow -> viewModel.dispatch(ChatUiAction.Resolve)
            R.id.action_bloc_visitor -> viewModel.dispatch(ChatUiAction.BlockVisitor)
            R.id.action_chat_transfer -> viewModel.dispatch(ChatUiAction.OpenChatTransfer)
            R.id.action_mark_as_unread -> viewModel.dispatch(ChatUiAction.MarkAsUnread)
            R.id.action_send_email_transcript -> viewModel.dispatch(ChatUiAction.OpenTranscriptDialog)
            R.id.action_delete_conversation -> viewModel.dispatch(ChatUiAction.TryDeleteConversation)
            else -> return false
        }
        return true
    }
}
