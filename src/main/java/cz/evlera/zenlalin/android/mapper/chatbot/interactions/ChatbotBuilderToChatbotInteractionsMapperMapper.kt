/*
 * Flattens a chatbot builder into the interaction list sent to the server. The first entry is a
 * welcome interaction stored under welcomeInteractionId, whose single message holds the welcome
 * text and one text reply per action. It is followed by one message interaction per action,
 * holding that action's answer text with no replies. Each reply carries its action's id, the same
 * id that keys that action's answer interaction, which links a question to its answer.
 */
package cz.evlera.zenlalin.android.mapper.chatbot.interactions

import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.ChatbotActionContract
import cz.evlera.zenlalin.android.webservice.rest.ChatbotInteractionContract
import cz.evlera.zenlalin.android.webservice.rest.ChatbotRepliesContract
import cz.evlera.zenlalin.android.webservice.rest.ChatbotRepliesWrapperContract

import javax.inject.Inject

class ChatbotBuilderToChatbotInteractionsMapperMapper @Inject constructor() :
    Mapper<ChatbotBuilder, List<ChatbotInteractionContract>> {

    override fun map(input: ChatbotBuilder): List<ChatbotInteractionContract> {
        // With two actions this yields three interactions, the welcome one always first; with none
        // it yields only a welcome interaction with an empty reply list.
        return listOf(
            ChatbotInteractionContract(
                listOf(
                    ChatbotActionContract(
                        ChatbotRepliesWrapperContract(
                            input.newActions.map { action ->
                                ChatbotRepliesContract(
                                    action.id,
                                    action.questionText,
                                    "text"
                                )
                            },
                            input.newWelcomeInteractionText
                        ),
                        "message"
                    )
                ),
                input.welcomeInteractionId
            )
        ) + input.newActions.map { action ->
            ChatbotInteractionContract(
                listOf(
                    ChatbotActionContract(
                        ChatbotRepliesWrapperContract(
                            emptyList(),
                            action.answerText
                        ),
                        "message"
                    )
                ),
                action.id
            )
        }
    }

}
