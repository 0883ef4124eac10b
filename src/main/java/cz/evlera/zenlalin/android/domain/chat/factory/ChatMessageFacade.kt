/*
 * Turns a list of display messages into the list a chat shows. Each input is first split into its
 * text part plus one AttachmentMessage per attachment. Each part then goes through a fixed order
 * of checks to the matching factory, or, if it is already a built text or attachment message, it
 * is marked seen once lastReadAt has passed it. Parts a factory returns as null are dropped. The
 * parts of each message are reversed, then appended in input order, and help-bot email prompts are
 * removed at the end when the contact already has an email.
 */
package cz.evlera.zenlalin.android.domain.chat.factory

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.chat.LiveContact
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDeliveryState
import cz.evlera.zenlalin.android.data.chat.message.CommunicationMessage
import cz.evlera.zenlalin.android.data.chat.message.DisplayMessage
import cz.evlera.zenlalin.android.data.chat.message.attachment.AttachmentMessage
import cz.evlera.zenlalin.android.data.chat.message.helpbot.HelpBotMessage
import cz.evlera.zenlalin.android.data.chat.message.text.TextMessage
import cz.evlera.zenlalin.android.data.constants.ChatConstants
import cz.evlera.zenlalin.android.util.extensions.isDateBefore
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import javax.inject.Inject

class ChatMessageFacade @Inject constructor(
    private val systemMessageFactory: SystemMessageFactory,
    private val ratingMessageFactory: RatingMessageFactory,
    private val attachmentMessageFactory: AttachmentMessageFactory,
    private val textMessageFactory: TextMessageFactory,
    private val helpBotFactory: HelpBotFactory
) {

    fun mapMessages(messages: List<DisplayMessage>, liveContact: LiveContact?, lastReadAt: String?, agents: List<Agent>): List<DisplayMessage> {
        // The fold keeps the input order between messages; only the parts inside one message are
        // reversed, by mapMessage.
        return messages.fold(ArrayList<DisplayMessage>()) { acc, display ->
            acc.addAll(mapMessage(display, liveContact, lastReadAt, agents))
            acc
        }.run { filterHelpBotIfNeeded(this, liveContact?.email) }
    }

    fun mapMessage(displayMessage: DisplayMessage, liveContact: LiveContact?, lastReadAt: String?, agents: List<Agent>): List<DisplayMessage> {
        // Example: a response with text and attachments A and B splits into [text, A, B] and comes
        // out as [B, A, text].
        return separateAttachmentsFromMessages(displayMessage, liveContact, lastReadAt, agents).mapNotNull { mapChatMessages(it, liveContact, lastReadAt, agents) }.reversed()
    }

    private fun mapChatMessages(
        displayMessage: DisplayMessage,
        liveContact: LiveContact?,
        lastReadAt: String?,
        agents: List<Agent>
    ): DisplayMessage? {
        // The branch order matters: a response that matches several checks goes to the first one,
        // so a "help" response whose content type is also a supported event type becomes a system
        // message. The rating and help-bot factories can return null, and mapNotNull then drops
        // that part.
        return when {
            displayMessage is ChatMessageResponse && isSystemMessage(displayMessage) -> {
                systemMessageFactory.get(displayMessage, liveContact, agents)
            }
            displayMessage is ChatMessageResponse && isRatingMessage(displayMessage) -> {
                ratingMessageFactory.get(displayMessage, liveContact?.avatar)
            }
            displayMessage is ChatMessageResponse && isHelpBot(displayMessage) -> {
                helpBotFactory.get(displayMessage, liveContact)
            }
            displayMessage is ChatMessageResponse && isAttachment(displayMessage) -> {
                // data is non-null here because isAttachment returns true only when data's type
                // matched.
                attachmentMessageFactory.get(displayMessage, displayMessage.contentStructure.data!!, liveContact, lastReadAt, agents)
            }
            displayMessage is ChatMessageResponse && isTextMessage(displayMessage) -> {
                textMessageFactory.get(displayMessage, liveContact, lastReadAt, agents)
            }
            // Messages that are already built, such as those made during separation, are copied
            // only when they turn seen; any other message falls to else and is returned as the
            // same instance.
            displayMessage is AttachmentMessage && isMessageRead(displayMessage, lastReadAt) -> {
                displayMessage.copy(lastReadAt = lastReadAt, deliveryState = ChatMessageDeliveryState.SEEN)
            }
            displayMessage is TextMessage && isMessageRead(displayMessage, lastReadAt) -> {
                displayMessage.copy(lastReadAt = lastReadAt, deliveryState = ChatMessageDeliveryState.SEEN)
            }
            else -> {
                displayMessage
            }
        }
    }

    /**
     * Checks if the message was seen by user yet (and is marked as not seen locally).
     */
    private fun isMessageRead(displayMessage: CommunicationMessage, lastReadAt: String?): Boolean {
        // The second condition stops a message that is already SEEN from being copied again on
        // every pass.
        return displayMessage.createdAt.isDateBefore(lastReadAt) && displayMessage.deliveryState != ChatMessageDeliveryState.SEEN
    }

    private fun isTextMessage(displayMessageResponse: ChatMessageResponse): Boolean {
        return displayMessageResponse.contentStructure.type == "text"
    }

    private fun isSystemMessage(displayMessageResponse: ChatMessageResponse): Boolean {
        // The content type must be one of ChatConstants.supportedEventTypes.
        return ChatConstants.supportedEventTypes.contains(displayMessageResponse.contentStructure.type)
    }

    private fun isRatingMessage(displayMessageResponse: ChatMessageResponse): Boolean {
        return displayMessageResponse.contentStructure.type == "rate_form"
    }

    /**
     * "invalid" is left out here even though AttachmentMessageFactory.isSupportedType accepts it,
     * so such data is not routed to the attachment factory.
     */
    private fun isAttachment(displayMessageResponse: ChatMessageResponse): Boolean {
        return displayMessageResponse.contentStructure.data?.type == "file"
            || displayMessageResponse.contentStructure.data?.type == "upload"
            || displayMessageResponse.contentStructure.data?.type == "image"
    }

    private fun isHelpBot(displayMessageResponse: ChatMessageResponse): Boolean {
        // Reads the response's own type, while the other checks read the content structure's type.
        return displayMessageResponse.type == "help"
    }

    /**
     * Method is responsible for separating attachments from messages.
     *
     * Message can contain attachment or text or texts and attachments together in one single message,
     * this method separates each part.
     */
    private fun separateAttachmentsFromMessages(
        displayMessage: DisplayMessage,
        liveContact: LiveContact?,
        lastReadAt: String?,
        agents: List<Agent>
    ): List<DisplayMessage> {
        val separated = ArrayList<DisplayMessage>()
        // Only a response with a non-empty attachments list is split. Any other message, including
        // an already built one, passes through as the only element.
        if (displayMessage is ChatMessageResponse && displayMessage.attachments.isNullOrEmpty().not()) {
            // The response itself stays in the list as the text part only when its text is
            // non-empty. mapChatMessages then maps it like any other response.
            if (displayMessage.contentStructure.text?.isNotEmpty() == true) {
                separated.add(displayMessage)
            }
            val attachments = displayMessage.attachments.orEmpty()
            // Each entry becomes its own AttachmentMessage built from the shared response, so all
            // of them carry the same apiId.
            attachments.forEach { attachment ->
                val attachmentMessage = attachmentMessageFactory.get(
                    messageResponse = displayMessage,
                    attachment = attachment,
                    liveContact = liveContact,
                    lastReadAt = lastReadAt,
                    agents = agents
                )
                separated.add(attachmentMessage)
            }
        } else {
            separated.add(displayMessage)
        }
        return separated
    }

    /**
     * Any non-null email, even an empty one, removes every HelpBotMessage.Email. A null email
     * leaves the list as it is.
     */
    fun filterHelpBotIfNeeded(chatMessages: List<DisplayMessage>, visitorEmail: String?): List<DisplayMessage> {
        return if (visitorEmail != null) chatMessages.filterNot { it is HelpBotMessage.Email } else chatMessages
    }
}
