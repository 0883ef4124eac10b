/*
 * Flattens a ChatbotTree into the interaction list the server expects, reversing
 * ChatbotInteractionToChatbotTreeMapper. Each node becomes one interaction with a single "message"
 * action holding its text. The node's children are encoded as replies.
 */
package cz.evlera.zenlalin.android.mapper.chatbot.builder

import cz.evlera.zenlalin.android.data.chatbot.ChatbotTree
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.contract.ChatbotActionContract
import cz.evlera.zenlalin.android.webservice.rest.contract.ChatbotInteractionContract
import cz.evlera.zenlalin.android.webservice.rest.contract.ChatbotRepliesContract
import cz.evlera.zenlalin.android.webservice.rest.contract.ChatbotRepliesWrapperContract
import javax.inject.Inject

class ChatbotTreeToChatbotInteractionsMapper @Inject constructor() :
    Mapper<ChatbotTree, List<ChatbotInteractionContract>> {

    override fun map(input: ChatbotTree): List<ChatbotInteractionContract> {
        // A null message becomes an empty string, and a node with no children gets an empty
        // replies list; for root A with children B ("Yes") and C ("No"), A gets replies {B, "Yes"}
        // and {C, "No"}.
        return input.flatAsList().map { chatbotNode ->
            ChatbotInteractionContract(
                id = chatbotNode.id,
                actions = listOf(ChatbotActionContract(
                    data = ChatbotRepliesWrapperContract(
                        text = chatbotNode.message ?: "",
                        replies = chatbotNode.children.map {
                            // The child's id and buttonText go on the parent's reply because the
                            // reverse mapper recovers parentId and buttonText from exactly these
                            // fields.
                            ChatbotRepliesContract(
                                nextInteractionId = it.id,
                                text = it.buttonText,
                                type = "text"
                            )
                        }
                    ),
                    type = "message"
                ))
            )
        }
    }
}
