/*
 * Maps a simple template response into a ChatbotTemplate, keeping the raw type strings alongside
 * the derived template type.
 */
package com.zenlalin.android.core.mapper.chatbot

import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplate
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplateType
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.chatbot.ChatbotSimpleTemplateResponse
import javax.inject.Inject

class ChatbotTemplateResponseToChatbotTemplateMapper @Inject constructor() : Mapper<ChatbotSimpleTemplateResponse, ChatbotTemplate> {

    /**
     * No fallback applies here, because templateType is always derived from the same type and
     * groupType that are copied as raw strings.
     */
    override fun map(input: ChatbotSimpleTemplateResponse): ChatbotTemplate =
        ChatbotTemplate(
            id = input.id,
            title = input.title,
            type = input.type,
            groupType = input.groupType,
            description = input.description,
            templateType = ChatbotTemplateType.fromKeys(input.type, input.groupType)
        )

}
