/*
 * Converts a chatbot trigger from its web-service contract form into the app's data model. The
 * type is copied unchanged, and each condition is rebuilt field by field.
 */
package cz.evlera.zenlalin.android.mapper.chatbot.trigger

import cz.evlera.zenlalin.android.data.chatbot.ChatbotCondition
import cz.evlera.zenlalin.android.data.chatbot.ChatbotTrigger
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.ChatbotTriggerContract
import javax.inject.Inject

class ChatbotTriggerContractToChatbotTriggerMapper @Inject constructor() :
    Mapper<ChatbotTriggerContract, ChatbotTrigger> {

    override fun map(input: ChatbotTriggerContract): ChatbotTrigger = with(input) {
        ChatbotTrigger(
            type = type,
            conditions = conditions.map { chatbotCondition ->
                ChatbotCondition(
                    name = chatbotCondition.name,
                    op = chatbotCondition.op,
                    value = chatbotCondition.value
                )
            }
        )
    }
}
