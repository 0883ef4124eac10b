/*
 * Turns a chatbot list entry from the REST response into a ChatbotItem, copying its id, title and
 * flags and resolving its type and template type.
 */
package com.zenlalin.android.core.mapper.chatbot.item

import com.zenlalin.android.core.data.chatbot.ChatbotItem
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplateType
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.chatbot.ChatbotResponse
import javax.inject.Inject

class ChatbotResponseToChatbotItemMapper @Inject constructor() : Mapper<ChatbotResponse, ChatbotItem> {

    /**
     * The template key falls back to the plain type when templateType is null, so a response with
     * only type set still gets a template type.
     */
    override fun map(input: ChatbotResponse) = ChatbotItem(
        id = input.id,
        title = input.title,
        isActive = input.isActive,
        isBasic = input.isBasic,
        type = ChatbotType.fromType(input.type, input.groupType),
        templateType = ChatbotTemplateType.fromKeys(
            input.templateType ?: input.type, input.groupType
        )
    )
}
