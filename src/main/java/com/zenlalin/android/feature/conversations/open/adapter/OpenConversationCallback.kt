/*
 * Receives the user actions raised from rows of the open conversations list. The host implements
 * it and the adapter passes one instance to every row. The view holder's resolve button reports
 * through closeConversation.
 */
package com.zenlalin.android.feature.conversations.open.adapter

import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents

interface OpenConversationCallback {
    fun onConversationClick(conversation: ConversationListItemWithAgents)
    fun onResolveOptionClick(conversation: ConversationListItemWithAgents)
    fun onMoreOptionClick(conversation: ConversationListItemWithAgents)
    fun onConversationLongClick(conversation: ConversationListItemWithAgents)
    fun loadMoreConversations()
    fun showMoreOptionsBottomSheet(conversation: ConversationListItemWithAgents)
    fun closeConversation(conversation: ConversationListItemWithAgents)
}
