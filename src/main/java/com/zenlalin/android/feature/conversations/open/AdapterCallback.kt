/*
 * Turns list-item events from the open conversations adapter into actions on the fragment. A tap
 * marks that the user opened a chat and then navigates to it. Resolve dispatches a temporary close
 * to the view model and offers undo. The more-options button and a long press both open the same
 * bottom sheet. The class is abstract, so concrete subclasses supply whatever else the callback
 * interface needs.
 */
package com.zenlalin.android.feature.conversations.open

import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.core.data.avatar.SimpleAvatar
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.conversations.open.adapter.OpenConversationCallback
import com.zenlalin.android.feature.conversations.open.mvi.OpenConversationUiAction

internal abstract class AdapterCallback(
    private val fragment: OpenConversationsFragment,
) : OpenConversationCallback {

    override fun onConversationClick(conversation: ConversationListItemWithAgents) {
        // Raised before navigating, so the flag is already true by the time the fragment leaves
        // the screen.
        fragment.userOpenedChatFlag = true
        // Chat arguments are copied field by field from the list item, with the conversation type
        // fixed to AGENT.
        val chatConfig = ChatStartConfig(
            conversationId = conversation.id,
            visitorId = conversation.visitorId,
            contactId = conversation.contactId,
            visitorName = conversation.visitorName,
            visitorEmail = conversation.visitorEmail,
            visitorAvatar = SimpleAvatar.from(conversation),
            conversationType = ConversationType.AGENT
        )
        fragment.findNavController().navigateScreen(NavigationMainDirections.actionGlobalToChat(chatConfig))
    }

    /**
     * The dispatch runs before the snackbar is shown, so the item is already closed when the undo
     * option appears.
     */
    override fun onResolveOptionClick(conversation: ConversationListItemWithAgents) {
        // Close conversation temporarily
        fragment.viewModel.dispatch(OpenConversationUiAction.CloseConversationTemporarily(conversation))
        // Show undo snackbar
        fragment.showUndoSnackBar(conversation)
    }

    override fun onMoreOptionClick(conversation: ConversationListItemWithAgents) {
        fragment.showMoreOptionsBottomSheet(conversation)
    }

    override fun onConversationLongClick(conversation: ConversationListItemWithAgents) {
        // Long click on a visible conversation item has same result as a click on more option button
        fragment.showMoreOptionsBottomSheet(conversation = conversation)
    }
}
