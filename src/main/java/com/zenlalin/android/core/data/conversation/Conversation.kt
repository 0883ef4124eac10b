/*
 * Holds one chat conversation as an immutable record: its channel, raw status string, served agent
 * ids, string timestamps, visitor location and browser details, tags and messages. The status
 * properties compare that string against fixed values, and toDefaultInfo copies the visitor's
 * contact and location fields into a DefaultVisitorInfo.
 */
package com.zenlalin.android.core.data.conversation

import com.zenlalin.android.core.data.avatar.SimpleAvatar
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.chat.message.DisplayMessage
import com.zenlalin.android.core.data.chat.message.rating.ConversationRating
import com.zenlalin.android.core.data.contact.info.VisitorAdditionalInfo
import com.zenlalin.android.core.data.visitor.DefaultVisitorInfo
import com.zenlalin.android.core.data.visitor.VisitedPage
import com.zenlalin.android.webservice.rest.data.request.conversation.SearchConversationsRequest

/**
 * As a data class, equals, hashCode and copy cover every constructor property, lists included;
 * only lastMessage and groupId have defaults, so callers must pass every other field.
 */
data class Conversation(
    val id: String,
    val contactId: String?,
    val channel: Channel,
    val status: String,
    val currentlyServedIds: List<Long>,
    val anyTimeServedIds: List<Long>,
    val createdAt: String,
    val updatedAt: String?,
    val finishedAt: String?,
    val rating: ConversationRating?,
    val countryCode: String?,
    val country: String?,
    val city: String?,
    val ip: String?,
    val visitorId: String?,
    val referer: String?,
    val domain: String?,
    val userAgent: String?,
    val unreadMessageCount: Int,
    val lastReadInfo: String?,
    val lastMessage: ChatMessagePayload? = null,
    val groupId: String? = null,
    val paths: List<VisitedPage>,
    val visitorAdditionalInfo: List<VisitorAdditionalInfo>,
    val isConversationClosedByVisitor: Boolean?,
    val tags: List<String>,
    val browserTag: String?,
    val browser: String?,
    val platform: String?,
    val email: String?,
    val phone: String?,
    val avatar: SimpleAvatar,
    val connectedAt: String?,
    val chatbotMessages: List<DisplayMessage>,
    val subject: String?
) {
    companion object {
        /**
         * Matching is exact and case-sensitive, so "Open" matches neither this constant nor any
         * status check below.
         */
        const val STATUS_OPEN = "open"
        const val STATUS_CLOSED = "closed"
    }

    /**
     * True only for the exact string "closed"; an unknown status makes this and isStatusOpened
     * both false.
     */
    val isStatusClosed: Boolean
        get() = status == STATUS_CLOSED

    /**
     * Status is a plain string compared exactly. "open" and "served" (an agent has joined or is
     * assigned) both count as open, as in ConversationQueryRequestBuilder.includeOpen; any value
     * other than these and STATUS_CLOSED makes both this and isStatusClosed false.
     */
    val isStatusOpened: Boolean
        get() = status == STATUS_OPEN || status == SearchConversationsRequest.VALUE_SERVED

    fun toDefaultInfo(): DefaultVisitorInfo {
        // Arguments are positional and most are String?, so reordering DefaultVisitorInfo's
        // parameters would still compile but put values in the wrong fields; the two 0L values and
        // the trailing null are not taken from this conversation.
        return DefaultVisitorInfo(
            0L,
            0L,
            email,
            phone,
            countryCode,
            country,
            city,
            ip,
            browserTag,
            browser,
            platform,
            referer,
            null
        )
    }
}
