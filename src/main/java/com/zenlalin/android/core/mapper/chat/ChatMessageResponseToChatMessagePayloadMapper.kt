/*
 * Converts a chat message from the REST response model into the app's ChatMessagePayload. It
 * copies scalar fields one to one and rebuilds the nested content, translation, attachment and
 * thumbnail objects. map builds the outer payload and hands each content data item and each
 * thumbnail to one of two private toAppData overloads, chosen by the parameter type. The class
 * holds no state, so one instance can map any number of messages.
 */
package com.zenlalin.android.core.mapper.chat

import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.chat.message.Thumb
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.chat.ChatMessageResponse
import com.zenlalin.android.webservice.rest.data.response.chat.ThumbResponse
import javax.inject.Inject

class ChatMessageResponseToChatMessagePayloadMapper @Inject constructor() :
    Mapper<ChatMessageResponse, ChatMessagePayload> {

    /**
     * Content data and attachments stay null when the response has none, but translatedContent is
     * always built. When the response carries no translation, both its text and html are null. A
     * missing trigger passes null to fromGroupType.
     */
    override fun map(input: ChatMessageResponse) = ChatMessagePayload(
        id = input.id,
        type = input.type,
        visitorId = input.visitorId,
        channel = input.channel,
        subType = input.subType,
        chatId = input.chatId,
        agentId = input.agentId,
        deletedAt = input.deletedAt,
        createdAt = input.createdAt,
        deliveryStatus = input.deliveryStatus,
        deliveredAt = input.deliveredAt,
        deliveryTo = input.deliveryTo,
        deliveryFailReason = input.deliveryFailReason,
        content = ChatMessagePayload.Content(
            type = input.content.type,
            text = input.content.text,
            html = input.content.html,
            data = input.content.data?.let(::toAppData)
        ),
        translatedContent = ChatMessagePayload.TranslatedContent(
            text = input.translatedContent?.text,
            html = input.translatedContent?.html
        ),
        attachments = input.attachments?.map(::toAppData),
        chatbotType = ChatbotType.fromGroupType(input.trigger?.groupType)
    )

    /**
     * thumb400 goes through the Thumb overload only when it is present, so a missing thumbnail
     * stays null.
     */
    private fun toAppData(data: ChatMessageResponse.Content.Data) = ChatMessagePayload.Content.Data(
        agentId = data.agentId,
        value = data.value,
        text = data.text,
        url = data.url,
        type = data.type,
        expireAt = data.expireAt,
        size = data.size,
        assigned = data.assigned,
        unassigned = data.unassigned,
        fileName = data.fileName,
        channel = data.channel,
        thumb400 = data.thumb400?.let(::toAppData),
        email = data.email,
        closeType = data.closeType
    )

    private fun toAppData(thumb: ThumbResponse) = Thumb(
        url = thumb.url,
        expireAt = thumb.expireAt,
        width = thumb.width,
        height = thumb.height
    )
}
