/*
 * Defines the actions the resolved-conversations screen sends to its view model. Because the
 * interface is sealed, a when over these actions can be exhaustive. The actions cover supplying
 * the initial ids, fetching and paging conversations, opening and deleting a conversation,
 * changing the conversation type, and setting or clearing the filter query.
 */
package com.zenlalin.android.feature.conversations.resolved.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.conversation.search.ConversationQuery

sealed interface ResolvedConversationsUiAction : UiAction {
    data class ProvideData(
        val chatbotId: String?,
        val autoMessageId: String?
    ) : ResolvedConversationsUiAction

    /**
     * showLoading lets the same fetch action run with or without a loading indicator.
     */
    data class FetchResolvedConversations(
        val showLoading: Boolean
    ) : ResolvedConversationsUiAction

    data object FetchMoreResolvedConversations : ResolvedConversationsUiAction

    data class TryOpenConversation(
        val conversation: ConversationListItemWithAgents,
    ) : ResolvedConversationsUiAction

    /**
     * TryDeleteConversation and DeleteConversation carry the same conversation, so a handler can
     * deal with a delete request apart from carrying it out.
     */
    data class TryDeleteConversation(
        val conversationToDelete: ConversationListItemWithAgents
    ) : ResolvedConversationsUiAction

    data class DeleteConversation(
        val conversationToDelete: ConversationListItemWithAgents
    ) : ResolvedConversationsUiAction

    /**
     * This action carries both the checked id and the ConversationType chosen for it.
     */
    data class ResolvedConversationTypeChanged(
        val checkedId: Int,
        val type: ConversationType
    ) : ResolvedConversationsUiAction

    /**
     * The whole ConversationQuery is sent at once, while ClearQuery below carries no data.
     */
    data class FilterConversations(
        val query: ConversationQuery
    ) : ResolvedConversationsUiAction

    data object OpenChatbotList : ResolvedConversationsUiAction
    data object ClearQuery : ResolvedConversationsUiAction
}
