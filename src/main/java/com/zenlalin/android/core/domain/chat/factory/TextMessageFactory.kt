/*
 * Builds a TextMessage from a server chat message payload, optionally tied to a locally created
 * message id. The channel is mapped once and reused for avatar resolution, the message and its
 * delivery state. Sender and avatar come from resolveAvatar, using the onboarding visitor id read
 * from FastStorage. The shown text comes from resolveMessageText.
 */
package com.zenlalin.android.core.domain.chat.factory

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.chat.message.ChatMessageDirectionType
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.chat.message.text.TextMessage
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper
import com.zenlalin.android.core.prefmanager.FastStorage
import javax.inject.Inject

class TextMessageFactory @Inject constructor(
    private val fastStorage: FastStorage,
    private val channelMapper: ChannelResponseToChannelMapper
) {

    /**
     * localMessageId defaults to null and is copied unchanged onto the result, alongside the
     * server id from the payload.
     */
    fun create(
        userId: String,
        chatMessagePayload: ChatMessagePayload,
        visitorAvatar: AvatarSource,
        lastReadAt: String?,
        agents: List<Agent>,
        localMessageId: Long? = null,
    ): TextMessage {

        val channel = channelMapper.map(chatMessagePayload.channel)
        // The direction is derived from subType, agentId and the current userId. The same userId
        // also decides in resolveAvatar whether an agent message counts as AGENT or
        // AGENT_EXTERNAL.
        val directionType =
            ChatMessageDirectionType.fromSubType(
                chatMessagePayload.subType,
                chatMessagePayload.agentId,
                userId
            )
        val chatbotType = chatMessagePayload.chatbotType

        // The stored onboarding visitor id is passed on. Any message from that visitor that is not
        // an agent message is shown as ZENLALIN with the Zenlalin avatar.
        val (sender, avatar) = resolveAvatar(
            chatMessagePayload,
            userId,
            agents,
            visitorAvatar,
            channel,
            fastStorage.inAppOnboardingVisitorId
        )

        // For subType "contact" with a translation present, the translated text is shown.
        // Otherwise content.text is shown, or an empty string when it is null.
        val text = resolveMessageText(
            chatMessagePayload.content.text,
            chatMessagePayload.translatedContent?.text,
            chatMessagePayload.subType
        )

        // text holds the resolved display string, while translatedText carries the raw
        // translation, which may be null, separately.
        return TextMessage(
            text = text,
            avatarSource = avatar,
            channel = channel,
            sender = sender,
            localMessageId = localMessageId,
            serverMessageId = chatMessagePayload.id,
            direction = directionType,
            chatbotType = chatbotType,
            type = chatMessagePayload.type,
            readAt = lastReadAt,
            createdAt = chatMessagePayload.createdAt,
            deliveryTo = chatMessagePayload.deliveryTo,
            deliveryFailReason = chatMessagePayload.deliveryFailReason,
            deliveryState = ChatMessageDeliveryState.fromChatMessage(
                channel = channel,
                readAt = lastReadAt,
                createdAt = chatMessagePayload.createdAt,
                status = chatMessagePayload.deliveryStatus,
                reason = chatMessagePayload.deliveryFailReason
            ),
            translatedText = chatMessagePayload.translatedContent?.text
        )
    }
}
