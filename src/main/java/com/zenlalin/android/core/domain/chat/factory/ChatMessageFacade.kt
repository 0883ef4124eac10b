/*
 * Turns a chat's messages into display-ready messages by splitting attachments off server payloads
 * and sending each piece to the factory for its kind. For each input message,
 * separateAttachmentsFromMessages first yields the payload (if it has text) plus one
 * AttachmentMessage per attachment. mapChatMessages then classifies each piece, and the list of
 * pieces is reversed. TextMessage and AttachmentMessage objects that were already built are only
 * re-checked against lastReadAt so they can be marked seen. The same userId, avatar, email,
 * lastReadAt and agents are passed into every call.
 */
package com.zenlalin.android.core.domain.chat.factory

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.ChatConstants
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.chat.message.CommunicationMessage
import com.zenlalin.android.core.data.chat.message.DisplayMessage
import com.zenlalin.android.core.data.chat.message.attachment.AttachmentMessage
import com.zenlalin.android.core.data.chat.message.text.TextMessage
import com.zenlalin.android.core.util.extensions.isDateBefore
import javax.inject.Inject

class ChatMessageFacade @Inject constructor(
    private val systemMessageFactory: SystemMessageFactory,
    private val ratingMessageFactory: RatingMessageFactory,
    private val attachmentMessageFactory: AttachmentMessageFactory,
    private val htmlMessageFactory: HtmlMessageFactory,
    private val deletedMessageFactory: DeletedMessageFactory,
    private val textMessageFactory: TextMessageFactory,
    private val helpBotFactory: HelpBotFactory,
) {
    /**
     * Joins each message's mapped pieces in input order; only the pieces within one message are
     * reversed, by mapMessage.
     */
    fun mapMessages(
        userId: String,
        messages: List<DisplayMessage>,
        visitorAvatar: AvatarSource,
        visitorEmail: String?,
        lastReadAt: String?,
        agents: List<Agent>,
    ): List<DisplayMessage> {
        val mappedMessages = mutableListOf<DisplayMessage>()
        messages.forEach {
            mappedMessages.addAll(mapMessage(userId, it, visitorAvatar, visitorEmail, lastReadAt, agents))
        }
        return mappedMessages
    }

    /**
     * Example: a payload with text "hi" and attachments a1, a2 splits into [payload, a1, a2], maps
     * to [text, a1, a2] and is returned as [a2, a1, text]. Pieces mapped to null, such as a help
     * payload that HelpBotFactory rejects, are dropped.
     */
    fun mapMessage(
        userId: String,
        displayMessage: DisplayMessage,
        visitorAvatar: AvatarSource,
        visitorEmail: String?,
        lastReadAt: String?,
        agents: List<Agent>,
    ): List<DisplayMessage> =
        separateAttachmentsFromMessages(
            userId = userId,
            displayMessage = displayMessage,
            visitorAvatar = visitorAvatar,
            lastReadAt = lastReadAt,
            agents = agents,
        )
            .mapNotNull {
                mapChatMessages(
                    userId = userId,
                    displayMessage = it,
                    visitorAvatar = visitorAvatar,
                    visitorEmail = visitorEmail,
                    lastReadAt = lastReadAt,
                    agents = agents,
                )
            }
            .reversed()

    /**
     * Branches are tried from top to bottom, so their order decides the kind. The system, rating
     * and help checks win over deletedAt, and a deleted payload never reaches the attachment, HTML
     * or text factories. A payload that matches no check falls to else and is returned unchanged.
     */
    private fun mapChatMessages(
        userId: String,
        displayMessage: DisplayMessage,
        visitorAvatar: AvatarSource,
        visitorEmail: String?,
        lastReadAt: String?,
        agents: List<Agent>,
    ): DisplayMessage? = when {
        displayMessage is ChatMessagePayload && isSystemMessage(displayMessage) -> {
            systemMessageFactory.create(displayMessage, visitorAvatar, agents, userId)
        }
        displayMessage is ChatMessagePayload && isRatingMessage(displayMessage) -> {
            ratingMessageFactory.create(displayMessage, visitorAvatar)
        }
        displayMessage is ChatMessagePayload && isHelpBot(displayMessage) -> {
            helpBotFactory.create(displayMessage, visitorEmail)
        }
        displayMessage is ChatMessagePayload && isDeletedMessage(displayMessage) -> {
            deletedMessageFactory.create(userId, displayMessage, lastReadAt, visitorAvatar, agents)
        }
        // content.data cannot be null here, because isAttachment only matches when data?.type is
        // one of three values.
        displayMessage is ChatMessagePayload && isAttachment(displayMessage) -> {
            attachmentMessageFactory.create(
                userId = userId,
                messageResponse = displayMessage,
                attachment = displayMessage.content.data!!,
                visitorAvatar = visitorAvatar,
                lastReadAt = lastReadAt,
                agents = agents,
            )
        }
        // HTML is checked before text, so a payload with non-blank html and content type "text"
        // becomes an HTML message. Notes are kept out of HTML and handled as text.
        displayMessage is ChatMessagePayload && isHtmlMessage(displayMessage) -> {
            htmlMessageFactory.create(userId, displayMessage, visitorAvatar, agents, lastReadAt)
        }
        displayMessage is ChatMessagePayload && isTextMessage(displayMessage) -> {
            textMessageFactory.create(
                userId = userId,
                chatMessagePayload = displayMessage,
                visitorAvatar = visitorAvatar,
                lastReadAt = lastReadAt,
                agents = agents,
            )
        }
        // Messages built on an earlier pass are updated only when they newly fall within the read
        // range; otherwise they pass through unchanged via else.
        displayMessage is AttachmentMessage && isMessageRead(displayMessage, lastReadAt) -> {
            displayMessage.copy(
                readAt = lastReadAt,
                deliveryState = ChatMessageDeliveryState.SEEN,
            )
        }
        displayMessage is TextMessage && isMessageRead(displayMessage, lastReadAt) -> {
            displayMessage.copy(
                readAt = lastReadAt,
                deliveryState = ChatMessageDeliveryState.SEEN,
            )
        }
        else -> {
            displayMessage
        }
    }

    /**
     * True only for messages that are not on the email channel, were created before lastReadAt as
     * judged by isDateBefore, and are not already SEEN. So an email message never becomes seen
     * here, and a seen message is not copied again.
     */
    private fun isMessageRead(
        displayMessage: CommunicationMessage,
        lastReadAt: String?,
    ): Boolean =
        displayMessage.channel !is Channel.Email &&
            isDateBefore(displayMessage.createdAt, lastReadAt) &&
            displayMessage.deliveryState != ChatMessageDeliveryState.SEEN

    private fun isHtmlMessage(displayMessageResponse: ChatMessagePayload): Boolean =
        !displayMessageResponse.content.html.isNullOrBlank() && displayMessageResponse.type != "note"

    private fun isTextMessage(displayMessageResponse: ChatMessagePayload): Boolean =
        displayMessageResponse.content.type == "text" ||
            displayMessageResponse.content.type == "translation" ||
            displayMessageResponse.type == "note"

    private fun isSystemMessage(displayMessageResponse: ChatMessagePayload): Boolean =
        displayMessageResponse.content.type in ChatConstants.supportedEventTypes

    private fun isRatingMessage(displayMessageResponse: ChatMessagePayload): Boolean =
        displayMessageResponse.content.type == "rate_form"

    private fun isDeletedMessage(displayMessageResponse: ChatMessagePayload): Boolean = displayMessageResponse.deletedAt != null

    /**
     * Unlike AttachmentMessageFactory.isSupportedType, this check does not match "invalid", so
     * such data falls through to the later checks.
     */
    private fun isAttachment(displayMessageResponse: ChatMessagePayload): Boolean =
        displayMessageResponse.content.data?.type == "file" ||
            displayMessageResponse.content.data?.type == "upload" ||
            displayMessageResponse.content.data?.type == "image"

    private fun isHelpBot(displayMessageResponse: ChatMessagePayload): Boolean = displayMessageResponse.type == "help"

    /**
     * A payload with a non-empty attachments list is kept only if its text has at least one
     * character. Null text counts as zero characters, and whitespace counts as characters. The
     * payload is followed by one AttachmentMessage per attachment, in list order. Any other
     * message, including a payload with an empty list, is passed on alone.
     */
    private fun separateAttachmentsFromMessages(
        userId: String,
        displayMessage: DisplayMessage,
        visitorAvatar: AvatarSource,
        lastReadAt: String?,
        agents: List<Agent>,
    ): List<DisplayMessage> {
        return mutableListOf<DisplayMessage>().also { messages ->
            if (displayMessage is ChatMessagePayload && !displayMessage.attachments.isNullOrEmpty()) {
                if ((displayMessage.content.text?.length ?: 0) > 0) {
                    messages.add(displayMessage)
                }
                // The !! holds because the isNullOrEmpty check above already ruled out null.
                displayMessage.attachments!!.forEach {
                    messages.add(
                        attachmentMessageFactory.create(
                            userId = userId,
                            messageResponse = displayMessage,
                            attachment = it,
                            visitorAvatar = visitorAvatar,
                            lastReadAt = lastReadAt,
                            agents = agents,
                        ),
                    )
                }
            } else {
                messages.add(displayMessage)
            }
        }
    }
}
