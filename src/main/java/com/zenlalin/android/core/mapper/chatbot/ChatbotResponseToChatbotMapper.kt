/*
 * Maps a chatbot response into a ChatbotItem, deriving its type and template type from the
 * response's type and group type.
 */
package com.zenlalin.android.core.mapper.chatbot

import com.zenlalin.android.core.data.chatbot.ChatbotItem
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplateType
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.chatbot.ChatbotResponse
import javax.inject.Inject

class ChatbotResponseToChatbotMapper @Inject constructor() : Mapper<ChatbotResponse, ChatbotItem> {

    /**
     * templateType falls back to input.type when the response has no template type. In that case
     * both derived fields come from the same key pair.
     */
    override fun map(input: ChatbotResponse): ChatbotItem =
        ChatbotItem(
            id = input.id,
            title = input.title,
            isActive = input.isActive,
            isBasic = input.isBasic,
            type = ChatbotType.fromType(input.type, input.groupType),
            templateType = ChatbotTemplateType.fromKeys(input.templateType ?: input.type, input.groupType)
        )

}
