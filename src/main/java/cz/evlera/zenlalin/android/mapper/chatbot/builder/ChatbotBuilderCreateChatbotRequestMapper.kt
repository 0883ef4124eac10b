/*
 * Builds the patch request that saves an edited ChatbotBuilder. It copies the builder's settings
 * into ChatbotPatchRequest and passes the node tree to ChatbotTreeToChatbotInteractionsMapper to
 * get the interaction list.
 */
package cz.evlera.zenlalin.android.mapper.chatbot.builder

import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.util.extensions.toApiTimeFormat
import cz.evlera.zenlalin.android.webservice.rest.request.chatbot.ChatbotPatchRequest
import javax.inject.Inject

class ChatbotBuilderCreateChatbotRequestMapper @Inject constructor(
    private val chatbotTreeToChatbotInteractionsMapper: ChatbotTreeToChatbotInteractionsMapper
) : Mapper<ChatbotBuilder, ChatbotPatchRequest> {

    override fun map(input: ChatbotBuilder): ChatbotPatchRequest {

        // updatedAt comes from the clock at mapping time, not from the input, so mapping the same
        // builder twice gives different timestamps; isActive is sent as isEnabled and title as
        // name.
        return ChatbotPatchRequest(
            id = input.id,
            type = input.type.type,
            name = input.title,
            updatedAt = System.currentTimeMillis().toApiTimeFormat(),
            isAllowedWhenStatusIsOffline = input.isAllowedWhenStatusIsOffline,
            isAllowedWhenChatIsServed = input.isAllowedWhenChatIsServed,
            isEnabled = input.isActive,
            data = chatbotTreeToChatbotInteractionsMapper.map(input.chatbotTree),
        )
    }
}
