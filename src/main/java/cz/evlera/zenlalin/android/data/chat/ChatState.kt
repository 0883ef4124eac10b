/*
 * Holds a chat's state as one immutable value. Agent ids and default visitor info are wrapped in
 * Lazy, so each is computed only when first read.
 */
package cz.evlera.zenlalin.android.data.chat

import cz.evlera.zenlalin.android.data.visitor.DefaultVisitorInfo
import cz.evlera.zenlalin.android.data.visitor.VisitedPage

data class ChatState(val id: String?,
                     val chatExpired: Boolean,
                     val isConversationOpen: Boolean,
                     val visitorId: String?,
                     val connectedAgentIds: Lazy<List<Long>>,
                     val moreAgentsAreConnected: Boolean? = null,
                     val defaultVisitorInfo: Lazy<DefaultVisitorInfo>,
                     val isMessengerChat: Boolean,
                     val visitedPages: List<VisitedPage>?,
                     val isZenlalinChat: Boolean) {

    /**
     * Declared in the body, not the constructor, so equals and hashCode ignore it, and copy
     * recomputes it from the new chatExpired.
     */
    val isChatLive: Boolean = !chatExpired
}
