/*
 * Describes one conversation as the REST API returns it, so Moshi can parse the JSON into typed
 * Kotlin objects. Where a @Json name is given, the API key differs from the property name, for
 * example "assignedIds" becomes currentlyServedIds. Timestamps stay as raw strings.
 */
package com.zenlalin.android.webservice.rest.data.response.conversation

import com.zenlalin.android.webservice.rest.data.response.chat.ChannelResponse
import com.zenlalin.android.webservice.rest.data.response.chat.ChatMessageResponse
import com.zenlalin.android.webservice.rest.data.response.chat.RatingMessageResponse
import com.zenlalin.android.webservice.rest.data.response.common.AvatarInfoResponse
import com.zenlalin.android.webservice.rest.data.response.visitor.VisitedPageResponse
import com.squareup.moshi.Json

/**
 * Properties with a null default can be left out of the JSON. Non-null ones without a default,
 * such as id, channel, status, createdAt and tags, must be present or parsing fails.
 */
data class ConversationResponse(
    val id: String,

    val contactId: String?,
    val channel: ChannelResponse,
    val status: String,

    @Json(name = "assignedIds")
    val currentlyServedIds: List<Long>,

    @Json(name = "agentIds")
    val anyTimeServedIds: List<Long>,
    val createdAt: String,
    val updatedAt: String?,
    val finishedAt: String?,
    val rating: RatingMessageResponse?,

    @Json(name = "locCode")
    val countryCode: String?,

    @Json(name = "locCountry")
    val country: String?,
    @Json(name = "locCity")
    val city: String?,
    @Json(name = "locIp")
    val ip: String?,
    val visitorId: String?,
    val referer: String?,
    val domain: String?,
    val userAgent: String?,
    val unreadInfo: UnreadInfo?,
    val readInfo: ReadInfo?,
    val lastMessage: ChatMessageResponse? = null,
    val contactDetails: ContactDetails? = null,

    @Json(name = "visitorDetails")
    val visitorOnlineInfo: VisitorOnlineInfo? = null,
    val paths: List<VisitedPageResponse>? = null,

    @Json(name = "variables")
    val variablesMap: Map<String, Any>? = null,

    @Json(name = "isClosed")
    val isConversationClosedByVisitor: Boolean?,

    val tags: List<String>,
    val groupId: String?,
    val messages: List<ChatMessageResponse>? = null,
    val subject: String?,
) {
    /**
     * The count is a non-null Int, so an "unreadInfo" object without it cannot be parsed.
     */
    data class UnreadInfo(
        val count: Int,
        val lastReadAt: String?
    )

    /**
     * Holds only the last-read timestamp, as an unparsed string.
     */
    data class ReadInfo(
        val lastReadAt: String?
    )

    /**
     * Every field is nullable, so a contact with no known details still parses. The JSON key
     * "avatar" fills avatarInfo.
     */
    data class ContactDetails(
        val name: String?,
        val email: String?,
        val phone: String?,
        val connectedAt: String?,
        val note: String?,

        @Json(name = "avatar")
        val avatarInfo: AvatarInfoResponse?
    )

    /**
     * Filled from the "visitorDetails" key and carries only the visitor's connection time.
     */
    data class VisitorOnlineInfo(
        val connectedAt: String?,
    )
}
