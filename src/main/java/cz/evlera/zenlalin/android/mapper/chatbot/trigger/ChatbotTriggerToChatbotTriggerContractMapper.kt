/*
 * Turns the app's chatbot trigger model into its web-service contract form, the reverse of the
 * contract-to-model mapper. A trigger read from the service can therefore be sent back with the
 * same type and conditions.
 */
package cz.evlera.zenlalin.android.mapper.chatbot.trigger

import cz.evlera.zenlalin.android.data.chatbot.ChatbotCondition
import cz.evlera.zenlalin.android.data.chatbot.ChatbotTrigger
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.ChatbotConditionContract
import cz.evlera.zenlalin.android.webservice.rest.ChatbotTriggerContract
import javax.inject.Inject

class ChatbotTriggerToChatbotTriggerContractMapper @Inject constructor() :
    Mapper<ChatbotTrigger, ChatbotTriggerContract> {

    override fun map(input: ChatbotTrigger): ChatbotTriggerContract = with(input) {
        ChatbotTriggerContract(
            type = type,
            conditions = conditions.map { chatbotCondition ->
                ChatbotConditionContract(
                    name = chatbotCondition.name,
                    op = chatbotCondition.op,
                    value = chatbotCondition.value
                )
            }
        )
    }
}
