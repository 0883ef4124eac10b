/*
 * Builds a ChatbotSimpleTemplate from a ChatbotSimpleTemplateResponse.
 */
package cz.evlera.zenlalin.android.mapper.chatbot

import cz.evlera.zenlalin.android.data.chatbot.ChatbotSimpleTemplate
import cz.evlera.zenlalin.android.data.chatbot.ChatbotType
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.chatbot.ChatbotSimpleTemplateResponse

import javax.inject.Inject

class ChatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper @Inject constructor() :
    Mapper<ChatbotSimpleTemplateResponse, ChatbotSimpleTemplate> {

    override fun map(input: ChatbotSimpleTemplateResponse): ChatbotSimpleTemplate {
        with(input) {
            // Id, title and description are copied unchanged. The type goes through the same
            // ChatbotType.fromType conversion that the Chatbot mapper uses, so templates and
            // chatbots resolve raw types the same way.
            return ChatbotSimpleTemplate(
                id = id,
                title = title,
                description = description,
                type = ChatbotType.fromType(type)
            )
        }
    }
}
