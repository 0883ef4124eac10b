package cz.evlera.zenlalin.android.mapper.chatbot.builder

import cz.evlera.zenlalin.android.data.chatbot.ChatbotNode
import cz.evlera.zenlalin.android.data.chatbot.ChatbotTree
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.contract.ChatbotInteractionContract
import javax.inject.Inject

/**
 * Chatbot structure from contract:
 *  Parent references are derived from the replies of the first action:
 *  an interaction is the child of the interaction whose reply has
 *  nextInteractionId equal to its id; that reply's text becomes the button text.
 */

class ChatbotInteractionToChatbotTreeMapper @Inject constructor() :
    Mapper<List<ChatbotInteractionContract>, ChatbotTree> {

    override fun map(input: List<ChatbotInteractionContract>): ChatbotTree {
        // A node's parent is the first interaction whose first action has a reply pointing at this
        // id. An interaction with no actions throws here. The root gets a null parent and an empty
        // button text.
        return input.map { chatbotInteractionContract ->
            val parentInteraction =
                input.firstOrNull { it.actions.first().data.replies.any { ch -> ch.nextInteractionId == chatbotInteractionContract.id } }

            val buttonText = parentInteraction?.actions?.first()?.data?.replies
                ?.firstOrNull { it.nextInteractionId == chatbotInteractionContract.id }?.text

            ChatbotNode(
                id = chatbotInteractionContract.id,
                parentId = parentInteraction?.id,
                buttonText = buttonText ?: "",
                message = chatbotInteractionContract.actions.first().data.text
            )
        }.let { chatbotActions ->
            val chatbotNodesImmutable = chatbotActions.mapIndexed { index, chatbotAction ->
                Pair(chatbotAction.id, index)
            }

            // Children are appended in input order. Every parentId came from this same list, so
            // the id-to-index lookup always finds a match.
            chatbotActions.forEach { chatbotNodeChild ->
                chatbotNodeChild.parentId?.let { parentId ->
                    val parentNode = chatbotNodesImmutable.first { it.first == parentId }
                    chatbotActions[parentNode.second].children.add(chatbotNodeChild)
                }
            }

            // The root is the first interaction in the input, so empty input throws here.
            ChatbotTree(chatbotActions.first())
        }
    }
}
