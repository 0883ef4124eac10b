/*
 * Holds the helpers shared by the text and HTML message factories. One picks the text to show. The
 * other picks the sender kind and avatar from a payload's type, subType, ids and channel.
 */
@file:JvmName("TextMessageFactoryKt")

package com.zenlalin.android.core.domain.chat.factory

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.avatar.MockAvatarSource
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.chat.message.ChatTextMessageSender
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.util.extensions.getAvatarForMessage

/**
 * @param subType is used to determine whether the translated text should be displayed (contact, bot and trigger
 * messages) if a translated version is available
 */
fun resolveMessageText(
    text: String?,
    translatedText: String?,
    subType: String?
): String {
    // For example, subType "trigger" with translatedText "Hallo" returns "Hallo". Subtype "agent"
    // with the same translation returns text, or "" when text is null.
    val isTrigger = subType == "contact" || subType == "bot" || subType == "trigger"
    return if (isTrigger && translatedText != null) {
        translatedText
    } else {
        text ?: ""
    }
}

fun resolveAvatar(
    chatMessagePayload: ChatMessagePayload,
    userId: String,
    agents: List<Agent>,
    visitorAvatar: AvatarSource,
    channel: Channel,
    inAppOnboardingVisitorId: String
): Pair<ChatTextMessageSender?, AvatarSource?> {

    return when {
        // Only the message and translation types qualify. Subtype "agent" also needs a non-null
        // agentId, while "agent_external" does not.
        isTextMessage(chatMessagePayload) && (chatMessagePayload.subType == "agent" && chatMessagePayload.agentId != null || chatMessagePayload.subType == "agent_external") -> {
            // For example, userId "a1" with agentId "a2" gives AGENT_EXTERNAL.
            val sender = if (userId == chatMessagePayload.agentId) {
                ChatTextMessageSender.AGENT
            } else ChatTextMessageSender.AGENT_EXTERNAL
            sender to agents.getAvatarForMessage(chatMessagePayload, userId)
        }
        // The || binds more loosely than &&, so a visitorId equal to the onboarding id selects
        // this branch for any payload type or subType not caught above.
        isTextMessage(chatMessagePayload) && chatMessagePayload.subType == "contact" && channel is Channel.Zenlalin || inAppOnboardingVisitorId == chatMessagePayload.visitorId -> {
            ChatTextMessageSender.ZENLALIN to MockAvatarSource.zenlalin()
        }
        // Only reached for contact messages outside the Zenlalin channel from a visitor other
        // than the onboarding one.
        isTextMessage(chatMessagePayload) && chatMessagePayload.subType == "contact" -> {
            ChatTextMessageSender.VISITOR to visitorAvatar
        }
        isTextMessage(chatMessagePayload) && chatMessagePayload.subType == "trigger" || isTextMessage(
            chatMessagePayload
        ) && chatMessagePayload.subType == "bot" -> {
            // The chatbot template avatar is recoloured: AI chatbots get a purple background and
            // others the primary colour, both with a white icon and 6 dp padding.
            ChatTextMessageSender.CHATBOT to MockAvatarSource.fromChatbotTemplate(
                chatMessagePayload.chatbotType
            ).copy(
                backgroundColor = if (chatMessagePayload.chatbotType == ChatbotType.CHATBOT_AI) R.color.purple_500 else R.color.colorPrimary,
                iconColor = R.color.white_constant,
                padding = 6.dp
            )
        }
        else -> null to null
    }
}

/**
 * Payloads with any other type value reach the last branch, with both sender and avatar null.
 */
private fun isTextMessage(chatMessagePayload: ChatMessagePayload) =
    chatMessagePayload.type == "message" || chatMessagePayload.type == "translation"
