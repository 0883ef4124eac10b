/*
 * Holds the immutable screen state for resolved conversations: the conversation list with agents,
 * a filter flag, a checked id, the subscription package and whether the chatbot upsell banner
 * shows.
 */
package com.zenlalin.android.feature.conversations.resolved.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType

/**
 * Every field has a default, so a no-argument call yields an empty list, filter off, checkedId
 * null, STANDARD package and no banner.
 */
data class ResolvedConversationsUiState(
    val resolvedConversations: List<ConversationListItemWithAgents> = emptyList(),
    val isFilterActive: Boolean = false,
    val checkedId: Int? = null,
    val subscriptionPackage: SubscriptionPackageType = SubscriptionPackageType.STANDARD,
    val showChatbotUpsellBanner: Boolean = false,
) : UiState
