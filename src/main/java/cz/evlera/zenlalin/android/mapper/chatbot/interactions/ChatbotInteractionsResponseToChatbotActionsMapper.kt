/*
 * Rebuilds chatbot actions from an interaction list by treating the first interaction as the
 * welcome one and walking the replies of its first action. Any missing link in that chain yields
 * an empty list.
 */
package cz.evlera.zenlalin.android.mapper.chatbot.interactions

import cz.evlera.zenlalin.android.data.chatbot.ChatbotAction
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.ChatbotInteractionContract

import javax.inject.Inject

class ChatbotInteractionsResponseToChatbotActionsMapper @Inject constructor() :
    Mapper<List<ChatbotInteractionContract>, List<ChatbotAction>> {

    override fun map(input: List<ChatbotInteractionContract>): List<ChatbotAction> {
        return input
            .firstOrNull()
            ?.actions
            ?.firstOrNull()
            ?.data
            ?.replies
            ?.mapNotNull { reply ->
                val theAction = input.firstOrNull { it.id == reply.nextInteractionId }
                if (theAction != null) {
                    val welcomeInteractionAnswerText = theAction.actions?.firstOrNull()?.data?.text
                    if (welcomeInteractionAnswerText != null) {
                        ChatbotAction(
                            reply.nextInteractionId,
                            reply.text,
                            welcomeInteractionAnswerText
                        )
                    } else null
                } else null
            } ?: emptyList()

    }

}
