/*
 * Builds an HtmlMessage display model from a server chat message payload. The payload's channel is
 * mapped once, and the same Channel is used for avatar resolution, for the message itself and for
 * the delivery state. Sender and avatar come from the shared resolveAvatar helper. The shown HTML
 * comes from resolveMessageText, which prefers the translated HTML for contact, bot and trigger
 * messages.
 */
package com.zenlalin.android.core.domain.chat.factory

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.message.ChatBubbleType
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.chat.message.ChatMessageDirectionType
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.chat.message.DisplayMessage
import com.zenlalin.android.core.data.chat.message.HtmlMessage
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper
import javax.inject.Inject

class HtmlMessageFactory @Inject constructor(
    private val channelMapper: ChannelResponseToChannelMapper
) {

    fun create(
        userId: String,
        chatMessagePayload: ChatMessagePayload,
        visitorAvatar: AvatarSource,
        agents: List<Agent>,
        lastReadAt: String?
    ): DisplayMessage {
        // Mapped once up front because resolveAvatar, the HtmlMessage and
        // ChatMessageDeliveryState.fromChatMessage all take this same Channel value.
        val channel = channelMapper.map(chatMessagePayload.channel)
        val type =
            ChatMessageDirectionType.fromSubType(
                chatMessagePayload.subType,
                chatMessagePayload.agentId,
                userId
            )

        val (sender, avatar) = resolveAvatar(
            chatMessagePayload,
            userId,
            agents,
            visitorAvatar,
            channel,
            ""
        )
        // For example, subType "bot" with translated HTML present yields the translated HTML.
        // Subtype "agent" yields content.html, or an empty string when that is null.
        val text = resolveMessageText(
            chatMessagePayload.content.html,
            chatMessagePayload.translatedContent?.html,
            chatMessagePayload.subType
        )

        // The bubble type is fixed to SINGLE here. lastReadAt is used both as readAt and as an
        // input to the delivery state.
        return HtmlMessage(
            html = text,
            isAiChatbotMessage = chatMessagePayload.chatbotType == ChatbotType.CHATBOT_AI,
            serverMessageId = chatMessagePayload.id,
            bubbleType = ChatBubbleType.SINGLE,
            sender = sender,
            direction = type,
            avatarSource = avatar,
            channel = channel,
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
            )
        )
    }
}
