/*
 * Builds a Chatbot from a ChatbotResponse. It copies id, active flag, message and title, and
 * converts the raw type with ChatbotType.fromType.
 */
package cz.evlera.zenlalin.android.mapper.chatbot

import cz.evlera.zenlalin.android.data.chatbot.Chatbot
import cz.evlera.zenlalin.android.data.chatbot.ChatbotType
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.chatbot.ChatbotResponse

import javax.inject.Inject

class ChatbotResponseToChatbotMapper @Inject constructor() : Mapper<ChatbotResponse, Chatbot> {

    override fun map(input: ChatbotResponse): Chatbot {
        with(input) {
            // type is the only converted field. What an unrecognised raw value turns into is
            // decided by ChatbotType.fromType.
            return Chatbot(
                id = id,
                isActive = isActive,
                message = message,
                title = title,
                type = ChatbotType.fromType(type)
            )
        }
    }
}
