/*
 * Converts a web-service conversation response into the domain Conversation. Nested parts
 * (channel, rating, messages, visited pages and avatar info) go to the injected mappers, and plain
 * fields are copied as they are. The raw user-agent string is parsed once, before the object is
 * built, into OS family, browser family and a coarse browser tag. These fill platform, browser and
 * browserTag. A missing list becomes an empty list, a missing unread count becomes 0 and missing
 * avatar info becomes SimpleAvatar.empty().
 */
package com.zenlalin.android.core.mapper.conversations

import com.zenlalin.android.core.data.avatar.SimpleAvatar
import com.zenlalin.android.core.data.conversation.Conversation
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.core.mapper.chat.ChatMessageResponseToChatMessagePayloadMapper
import com.zenlalin.android.core.mapper.common.AvatarInfoResponseToAvatarInfoMapper
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper
import com.zenlalin.android.core.mapper.visitor.VisitorPageResponseToVisitorPageMapper
import com.zenlalin.android.core.util.extensions.toVisitorAdditionalInfo
import com.zenlalin.android.webservice.rest.data.response.conversation.ConversationResponse

import javax.inject.Inject

import ua_parser.Parser

data class ConversationResponseToConversationMapper @Inject constructor(
    private val channelResponseToChannelMapper: ChannelResponseToChannelMapper,
    private val visitorPageResponseToVisitorPageMapper: VisitorPageResponseToVisitorPageMapper,
    private val chatMessageResponseToChatMessagePayloadMapper: ChatMessageResponseToChatMessagePayloadMapper,
    private val ratingResponseToConversationRatingMapper: RatingResponseToConversationRatingMapper,
    private val avatarInfoMapper: AvatarInfoResponseToAvatarInfoMapper
) : Mapper<ConversationResponse, Conversation> {

    override fun map(input: ConversationResponse): Conversation {
        // User agent parsing
        val userAgentInfo = getUAUserInfo(input.userAgent)

        // lastMessage and chatbotMessages share one message mapper. The avatar is built only when
        // contactDetails carries avatarInfo, and its name may still be null.
        return Conversation(
            id = input.id,
            contactId = input.contactId,
            channel = channelResponseToChannelMapper.map(input.channel),
            status = input.status,
            currentlyServedIds = input.currentlyServedIds,
            anyTimeServedIds = input.anyTimeServedIds,
            createdAt = input.createdAt,
            updatedAt = input.updatedAt,
            finishedAt = input.finishedAt,
            rating = input.rating?.let(ratingResponseToConversationRatingMapper::map),
            countryCode = input.countryCode,
            country = input.country,
            city = input.city,
            ip = input.ip,
            visitorId = input.visitorId,
            referer = input.referer,
            domain = input.domain,
            userAgent = input.userAgent,
            unreadMessageCount = input.unreadInfo?.count ?: 0,
            lastReadInfo = input.readInfo?.lastReadAt,
            lastMessage = input.lastMessage?.let(chatMessageResponseToChatMessagePayloadMapper::map),
            chatbotMessages = input.messages?.map(chatMessageResponseToChatMessagePayloadMapper::map) ?: listOf(),
            groupId = input.groupId,
            paths = input.paths?.map(visitorPageResponseToVisitorPageMapper::map) ?: listOf(),
            visitorAdditionalInfo = input.variablesMap.toVisitorAdditionalInfo(),
            isConversationClosedByVisitor = input.isConversationClosedByVisitor,
            tags = input.tags,
            browserTag = userAgentInfo.third,
            browser = userAgentInfo.second,
            platform = userAgentInfo.first,
            email = input.contactDetails?.email,
            phone = input.contactDetails?.phone,
            connectedAt = input.visitorOnlineInfo?.connectedAt,
            avatar = input.contactDetails?.avatarInfo?.let { SimpleAvatar(input.contactDetails?.name, avatarInfoMapper.map(it)) } ?: SimpleAvatar.empty(),
            subject = input.subject
        )
    }

    /**
     * Returns (OS family, browser family, browser tag) in that order, and map reads the fields by
     * that order as first, second and third. A null user agent gives three nulls, so platform,
     * browser and browserTag all stay null.
     */
    private fun getUAUserInfo(ua: String?): Triple<String?, String?, String?> {
        if (ua == null) {
            return Triple(null, null, null)
        }
        // A new Parser is constructed on every call, so each mapped conversation with a user agent
        // pays that setup cost.
        val uaUserInfo = Parser().parse(ua)
        val browserFamily = uaUserInfo.userAgent.family
        return Triple(
            uaUserInfo.os.family,
            browserFamily,
            when {
                // The first matching branch wins, and matching ignores case and looks for a
                // substring. For example, a family of "Chrome Mobile" contains "chrome" and yields
                // "chrome". A family matching none of the six names yields "other", so a non-null
                // user agent always produces one of the lowercase constants below.
                browserFamily.contains(BROWSER_CHROME, true) -> BROWSER_CHROME
                browserFamily.contains(BROWSER_FIREFOX, true) -> BROWSER_FIREFOX
                browserFamily.contains(BROWSER_EDGE, true) -> BROWSER_EDGE
                browserFamily.contains(BROWSER_EXPLORER, true) -> BROWSER_EXPLORER
                browserFamily.contains(BROWSER_OPERA, true) -> BROWSER_OPERA
                browserFamily.contains(BROWSER_SAFARI, true) -> BROWSER_SAFARI
                else -> BROWSER_OTHER
            }
        )
    }

    /**
     * These lowercase values are both the substrings searched for and the tags returned.
     */
    companion object {
        private const val BROWSER_CHROME = "chrome"
        private const val BROWSER_FIREFOX = "firefox"
        private const val BROWSER_EDGE = "edge"
        private const val BROWSER_EXPLORER = "explorer"
        private const val BROWSER_OPERA = "opera"
        private const val BROWSER_SAFARI = "safari"
        private const val BROWSER_OTHER = "other"
    }


}
