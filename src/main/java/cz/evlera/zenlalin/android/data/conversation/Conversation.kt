/*
 * Holds one chat conversation as Moshi maps it from JSON, where @Json names the JSON keys, and
 * derives the values the UI shows from the raw fields. As an AvatarSource it builds the avatar
 * name, tint and info from the contact details and ids. Browser and platform come from a
 * UAParsedAgent built from userAgent.
 */
package cz.evlera.zenlalin.android.data.conversation

import com.squareup.moshi.Json
import cz.evlera.zenlalin.android.data.agent.AvatarSource
import cz.evlera.zenlalin.android.data.agent.MinimalAgent
import cz.evlera.zenlalin.android.data.agent.UAParsedAgent
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chat.message.rating.RatingMessage
import cz.evlera.zenlalin.android.data.common.AvatarInfo
import cz.evlera.zenlalin.android.data.visitor.DefaultVisitorInfo
import cz.evlera.zenlalin.android.data.visitor.VisitedPage
import cz.evlera.zenlalin.android.util.extensions.isNumbersOnly
import cz.evlera.zenlalin.android.util.extensions.stripForAvatar
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse

data class Conversation(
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
    val locCode: String?,
    val locCountry: String?,
    val locCity: String?,
    val locIp: String?,
    val visitorId: String?,
    val referer: String?,
    val domain: String?,
    val userAgent: String?,
    val unreadInfo: UnreadInfo?,
    val readInfo: ReadInfo?,
    val lastMessage: ChatMessageResponse? = null,
    val groupId: String? = null,
    val connectedAgents: List<MinimalAgent>? = null,
    val servedByTeam: Boolean = false,
    val contactDetails: ContactDetails? = null,
    @Json(name = "visitorDetails") val visitorOnlineInfo: VisitorOnlineInfo? = null,
    val paths: List<VisitedPage>? = null,
    @Json(name = "variables")
    val variablesMap: Map<String, Any>? = null,
    @Json(name = "isClosed")
    val isConversationClosedByVisitor: Boolean?
) : AvatarSource {

    /**
     * Any non-null connectedAt counts as online, including the empty string that connectedNow
     * uses.
     */
    fun isVisitorOnline() = visitorOnlineInfo?.connectedAt != null
    val unreadMessages get() = unreadInfo?.count ?: 0
    val conversationId: String get() = id
    /**
     * An empty or missing contact name falls back to contactId, then id; e.g. name "" with
     * contactId "c1" gives "c1".
     */
    val displayName: String
        get() = contactDetails?.name.isNullOrEmpty()
            .let { if (it) contactId ?: id else contactDetails?.name ?: contactId ?: id }
    val isServed get() = currentlyServedIds.isNotEmpty()
    val isMissed get() = contactDetails?.connectedAt != null
    /**
     * Returns null when the stripped name has only digits, such as a phone-like display name.
     */
    override fun getNameFallback(): String? =
        stripForAvatar(displayName)?.let { if (it.isNumbersOnly()) null else it }

    /**
     * Prefers contactId for the tint and uses the conversation id only when contactId is null.
     */
    override fun getAvatarTintId(): String? = contactId ?: conversationId
    override fun getAvatarInfo(): AvatarInfo? = contactDetails?.avatarInfo
    val preview: String?
        get() {
            return lastMessage?.contentStructure?.text
        }
    override fun getAvatarImage(): String? = null
    override fun getLocalImageResId(): Int? = null
    /**
     * The referer shows as a second preview line only while no agent is assigned.
     */
    val secondaryPreview get() = referer.takeIf { !isServed }
    /**
     * Uses the last message time when there is one, else the creation time; displayTime gives null
     * instead.
     */
    val time get() = lastMessage?.createdAt ?: createdAt
    val displayTime get() = lastMessage?.createdAt
    val agents get() = null as List<MinimalAgent>?

    fun isServedBy(agentId: String): Boolean = currentlyServedIds.map { it.toString() }.contains(agentId)
    val countryCode get() = locCode
    val country get() = locCountry
    val city get() = locCity
    val ip get() = locIp
    val browser get() = parsedAgent.browser
    val platform get() = parsedAgent.platform

    val isStatusClosed get() = status == STATUS_CLOSED
    val isStatusOpened get() = status == STATUS_OPEN

    /**
     * Builds a new UAParsedAgent on each access, so browser, platform and toDefaultInfo each parse
     * userAgent again.
     */
    private val parsedAgent get() = UAParsedAgent(userAgent)

    /**
     * Only a real Boolean under "simulated" counts; a string "true" gives false.
     */
    val isSimulated get() = variablesMap?.get("simulated") as? Boolean ?: false

    fun toDefaultInfo() = DefaultVisitorInfo(
        email = contactDetails?.email,
        phoneNumber = contactDetails?.phone,
        locCode = countryCode,
        locCountry = country,
        locCity = city,
        locIp = ip,
        browserIcon = parsedAgent.browserTag,
        browser = browser,
        platform = platform,
        referrer = referer
    )

    data class UnreadInfo(val count: Int)
    data class ReadInfo(val lastReadAt: String?)
    data class ContactDetails(
        val name: String?,
        val email: String?,
        val phone: String?,
        val connectedAt: String?,
        val note: String?,
        @Json(name = "avatar") val avatarInfo: AvatarInfo?
    )

    data class VisitorOnlineInfo(
        val connectedAt: String?
    ) {
        companion object {
            /**
             * The empty string is non-null, so isVisitorOnline returns true for this value.
             */
            fun connectedNow() = VisitorOnlineInfo(connectedAt = "")
        }
    }

    companion object {
        const val STATUS_CLOSED = "closed"
        const val STATUS_OPEN = "open"
    }
}
