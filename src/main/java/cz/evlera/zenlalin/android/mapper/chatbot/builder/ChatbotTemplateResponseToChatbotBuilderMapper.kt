/*
 * Turns a chatbot template response into an editable ChatbotBuilder. The type and trigger strings
 * are resolved through ChatbotType.fromType and ChatbotTriggerType.fromKey. The flat interaction
 * list is rebuilt into a tree by ChatbotInteractionToChatbotTreeMapper.
 */
package cz.evlera.zenlalin.android.mapper.chatbot.builder

import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import cz.evlera.zenlalin.android.data.chatbot.ChatbotType
import cz.evlera.zenlalin.android.data.chatbot.trigger.ChatbotTriggerType
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.chatbot.ChatbotTemplateResponse
import javax.inject.Inject

class ChatbotTemplateResponseToChatbotBuilderMapper @Inject constructor(
    private val chatbotInteractionToChatbotTreeMapper: ChatbotInteractionToChatbotTreeMapper,
) :
    Mapper<ChatbotTemplateResponse, ChatbotBuilder> {

    override fun map(input: ChatbotTemplateResponse): ChatbotBuilder {
        // A null isActive becomes false; the tree's root is the first interaction in the list, and
        // every other interaction hangs under the one whose first-action reply points to it.
        return ChatbotBuilder(
            id = input.id,
            title = input.title,
            type = ChatbotType.fromType(input.type),
            trigger = ChatbotTriggerType.fromKey(input.trigger.type),
            chatbotTree = chatbotInteractionToChatbotTreeMapper.map(input.interactions),
            isAllowedWhenStatusIsOffline = input.isAllowedWhenStatusIsOffline,
            isAllowedWhenChatIsServed = input.isAllowedWhenChatIsServed,
            isActive = input.isActive ?: false,
        )
    }
}
