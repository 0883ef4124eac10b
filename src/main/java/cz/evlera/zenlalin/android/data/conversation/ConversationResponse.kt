/*
 * Holds one conversation as deserialized by Moshi, with @Json annotations mapping wire keys such
 * as locCode or assignedIds onto clearer property names. The status helpers compare the raw status
 * string against two constants. toDefaultInfo flattens contact, location and parsed user-agent
 * data into a DefaultVisitorInfo.
 */
package cz.evlera.zenlalin.android.data.conversation

import com.squareup.moshi.Json
import cz.evlera.zenlalin.android.data.agent.UAParsedAgent
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chat.message.rating.RatingMessage
import cz.evlera.zenlalin.android.data.common.AvatarInfo
import cz.evlera.zenlalin.android.data.visitor.DefaultVisitorInfo
import cz.evlera.zenlalin.android.data.visitor.VisitedPage
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse

data class ConversationResponse(
    val id: String,
    val contactId: String?,
    val channel: Channel,
    val status: String,
    @Json(name = "assignedIds") val currentlyServedIds: List<Long>,
    @Json(name = "agentIds") val anyTimeServedIds: List<Long>,
    val createdAt: String,
    val updatedAt: String?,
    val finishedAt: String?,
    val rating: RatingMessage?,
    @Json(name = "locCode") val countryCode: String?,
    @Json(name = "locCountry") val country: String?,
    @Json(name = "locCity") val city: String?,
    @Json(name = "locIp") val ip: String?,
    val visitorId: String?,
    val referer: String?,
    val domain: String?,
    val userAgent: String?,
    val unreadInfo: UnreadInfo?,
    val readInfo: ReadInfo?,
    val lastMessage: ChatMessageResponse? = null,
    val groupId: String? = null,
    val contactDetails: ContactDetails? = null,
    @Json(name = "visitorDetails") val visitorOnlineInfo: VisitorOnlineInfo? = null,
    val paths: List<VisitedPage>? = null,
    @Json(name = "variables") val variablesMap: Map<String, Any>? = null,
    @Json(name = "isClosed") val isConversationClosedByVisitor: Boolean?
) {
    companion object {
        const val STATUS_CLOSED = "closed"
        const val STATUS_OPEN = "open"
    }

    /**
     * The comparison is exact and case-sensitive, so any status other than the two constants makes
     * both helpers return false.
     */
    @Suppress("BooleanMethodIsAlwaysInverted")
    fun isStatusOpened() = status == STATUS_OPEN

    @Suppress("unused")
    fun isStatusClosed() = status == STATUS_CLOSED

    /**
     * A new UAParsedAgent is built on every call, so toDefaultInfo parses once into a local and
     * reads all three browser fields from that one instance.
     */
    private fun getParsedAgent() = UAParsedAgent(userAgent)

    // Builds visitor info from this conversation; the two leading ids are left as 0
    fun toDefaultInfo(): DefaultVisitorInfo {
        val agent = getParsedAgent()

        // Email and phone become null when contactDetails is missing, and the final argument is
        // always passed as null.
        return DefaultVisitorInfo(
            0L,
            0L,
            contactDetails?.email,
            contactDetails?.phone,
            countryCode,
            country,
            city,
            ip,
            agent.browserTag,
            agent.browser,
            agent.platform,
            referer,
            null
        )
    }

    /**
     * Only the unread count is carried, and a missing unreadInfo object leaves the property null
     * rather than zero.
     */
    data class UnreadInfo(
        val count: Int
    )

    data class ReadInfo(
        val lastReadAt: String?
    )

    data class VisitorOnlineInfo(val connectedAt: String?)

    /**
     * Moshi reads avatarInfo from the JSON key avatar.
     */
    data class ContactDetails(
        val name: String?,
        val email: String?,
        val phone: String?,
        val connectedAt: String?,
        val note: String?,
        @Json(name = "avatar") val avatarInfo: AvatarInfo?
    )
}
