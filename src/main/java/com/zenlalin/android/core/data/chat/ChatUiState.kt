/*
 * Immutable snapshot of the chat screen's state, exposed as a UiState. Connected agent ids and
 * default visitor info are wrapped in Lazy, so consumers read them through value.
 */
package com.zenlalin.android.core.data.chat

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.visitor.DefaultVisitorInfo
import com.zenlalin.android.core.data.visitor.VisitedPage

data class ChatUiState(
    val id: String?,
    val chatExpired: Boolean,
    val isConversationOpen: Boolean,
    val visitorId: String?,
    val connectedAgentIds: Lazy<List<Long>>,
    val moreAgentsAreConnected: Boolean? = null,
    val defaultVisitorInfo: Lazy<DefaultVisitorInfo>,
    val isMessengerAvailable: Boolean,
    val visitedPages: List<VisitedPage>?,
    val chatUpsellConfig: ChatUpsellConfig,
    val isLimitedAccessAgent: Boolean,
    val conversationType: ConversationType,
    val isZenlalinChat: Boolean,
) : UiState {
    /**
     * Set once in the constructor from chatExpired. Because it is declared in the body, copy()
     * recomputes it, and equals, hashCode and toString leave it out.
     */
    val isChatLive: Boolean = !chatExpired
}
