/*
 * Builds local pending messages for outgoing text and attachments, publishes them to
 * ChatDataContainer, then sends them through IChatRepository and, on success, publishes
 * server-backed messages that reuse the pending messages' local ids. Each send first asks
 * IsChatMessageSendAbleUseCase whether the text may go out on the selected channel, and returns
 * any error it reports as a failed Single before anything is published. Pending messages are
 * created and notified when the method is called, not when the returned Single is subscribed. The
 * selected channel, user, live contact and conversation id are all read from the shared
 * ChatDataContainer each time they are needed, so changes made to it between the call and the
 * success callback show up in the result.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.chat.FileDefinition
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.chat.message.ChatMessageDirectionType
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.chat.message.ChatTextMessageSender
import com.zenlalin.android.core.data.chat.message.attachment.AttachmentMessage
import com.zenlalin.android.core.data.chat.message.attachment.AttachmentType
import com.zenlalin.android.core.data.chat.message.text.TextMessage
import com.zenlalin.android.core.data.inapponboarding.InAppOnboardingStep
import com.zenlalin.android.core.domain.chat.ChatDataContainer
import com.zenlalin.android.core.domain.chat.avatar
import com.zenlalin.android.core.domain.chat.factory.AttachmentMessageFactory
import com.zenlalin.android.core.domain.chat.factory.TextMessageFactory
import com.zenlalin.android.core.domain.inapponboarding.InAppOnboardingModerator
import com.zenlalin.android.core.repository.chat.IChatRepository
import com.zenlalin.android.core.util.extensions.toApiTimeFormat
import io.reactivex.Single
import java.util.Calendar
import javax.inject.Inject

/**
 * Creates pending messages, notifies them to [ChatDataContainer] and sends them
 * through the chat repository.
 */
@Suppress("LongParameterList")
class ChatSendUseCase @Inject constructor(
    private val chatDataContainer: ChatDataContainer,
    private val attachmentMessageFactory: AttachmentMessageFactory,
    private val textMessageFactory: TextMessageFactory,
    private val chatRepository: IChatRepository,
    private val inAppOnboardingModerator: InAppOnboardingModerator,
    private val isChatMessageSendAbleUseCase: IsChatMessageSendAbleUseCase,
) {

    /**
     * Picks one of the two caller-supplied callbacks: an empty attachment list means text only,
     * and any other list means the compound path. Neither callback receives arguments, so the
     * caller must capture the text and files itself.
     */
    fun sendMessage(
        attachments: List<FileDefinition>,
        sendTextAndFilesMessage: () -> Unit,
        sendTextMessage: () -> Unit,
    ) {
        when {
            attachments.isEmpty() -> {
                sendTextMessage()
            }
            else -> {
                sendTextAndFilesMessage()
            }
        }
    }

    fun sendTextOnlyMessage(
        conversationId: String,
        localeMessageId: Long,
        content: String,
        agents: List<Agent>,
    ): Single<ChatMessagePayload> {
        // A non-null result is the reason the message cannot be sent, and it is returned as a
        // failed Single before any pending message is created or notified.
        isChatMessageSendAbleUseCase.invoke(
            text = content,
            channel = this.chatDataContainer.selectedChannel,
        )?.let {
            return Single.error(it)
        }

        // Null or blank content gives null here, so content such as "   " fails with "Content was
        // empty" and nothing reaches the repository.
        val message = createPendingTextMessage(localeMessageId, content)

        if (message == null) {
            return Single.error(
                IllegalArgumentException("Content was empty")
            )
        } else {
            // This runs eagerly during the call, so the pending message is shown even if the
            // returned Single is never subscribed.
            this.chatDataContainer.notifyPendingMessage(message)
        }

        // The raw content is sent with the type and id of the channel that is selected at this
        // moment.
        return this.chatRepository
            .sendMessage(
                conversationId = conversationId,
                message = content,
                type = this.chatDataContainer.selectedChannel.type,
                channelId = this.chatDataContainer.selectedChannel.id,
            )
            .doOnSuccess { message ->
                val successMessage = this.textMessageFactory.create(
                    userId = this.chatDataContainer.user.id,
                    chatMessagePayload = message,
                    visitorAvatar = this.chatDataContainer.liveContact.avatar(),
                    lastReadAt = null,
                    agents = agents,
                    localMessageId = localeMessageId
                )
                // The success message carries the same localeMessageId as the pending one, which
                // ties the two together.
                this.chatDataContainer.notifySuccessMessage(successMessage)
                // Uses the container's conversationId rather than the conversationId parameter.
                // This step runs only on the text-only path.
                inAppOnboardingModerator.moderate(
                    conversationId = this.chatDataContainer.conversationId,
                    step = InAppOnboardingStep.AGENT_REPLIED
                )
            }
    }

    /**
     * Sends optional text together with attachments in a single repository call. Unlike
     * sendTextOnlyMessage, blank text is not an error here.
     */
    fun sendCompoundMessage(
        conversationId: String,
        localeMessageId: Long,
        content: String,
        attachments: List<FileDefinition>,
        agents: List<Agent>,
    ): Single<ChatMessagePayload> {

        // Same send-ability check as the text-only path, with arguments passed by position.
        isChatMessageSendAbleUseCase.invoke(
            content,
            this.chatDataContainer.selectedChannel
        )?.let {
            return Single.error(it)
        }

        // Null when the content is blank, in which case only the attachments are shown as pending.
        val pendingMessage = createPendingTextMessage(localeMessageId, content)
        // Each local id is the current time plus index+1, and the clock is read separately for
        // each attachment. For example, at time T three files get roughly T+1, T+2 and T+3.
        val pendingAttachments = attachments.mapIndexed { index, attachment ->
            createPendingAttachmentMessage(
                attachmentLocalMessageId = System.currentTimeMillis() + (index + 1),
                attachment = attachment
            )
        }

        (listOfNotNull(pendingMessage) + pendingAttachments).also {
            // Text and attachment placeholders are notified in one call, with the text first.
            this.chatDataContainer.notifyPendingMessage(
                *it.toTypedArray()
            )
        }

        // Empty content is sent as null. Blank but non-empty content such as "  " is sent
        // unchanged.
        return this.chatRepository
            .sendCompoundMessage(
                conversationId = conversationId,
                content = content.ifEmpty { null },
                attachments = attachments,
                channel = this.chatDataContainer.selectedChannel,
            ).doOnSuccess { payload ->

                val textMessage = payload.content.text?.let {
                    // A text success message is built only when the server payload contains text,
                    // and it reuses the pending text's local id.
                    this.textMessageFactory.create(
                        userId = this.chatDataContainer.user.id,
                        chatMessagePayload = payload,
                        visitorAvatar = this.chatDataContainer.liveContact.avatar(),
                        lastReadAt = null,
                        agents = agents,
                        localMessageId = localeMessageId,
                    )
                }

                // Server attachments are paired with pending ones by position: the attachment at
                // index i takes pendingAttachments[i]'s local id, so the payload must keep the
                // order of the sent files. A null attachment list yields no attachment messages.
                val attachmentMessages =
                    payload.attachments?.mapIndexed { index, customerAttachmentData ->
                        attachmentMessageFactory.create(
                            userId = this.chatDataContainer.user.id,
                            messageResponse = payload,
                            attachment = customerAttachmentData,
                            visitorAvatar = this.chatDataContainer.liveContact.avatar(),
                            lastReadAt = null,
                            agents = agents,
                            localMessageId = pendingAttachments[index].localMessageId
                        )
                    } ?: emptyList()

                (listOfNotNull(textMessage) + attachmentMessages).also {
                    // All success messages are published together, with the text first. No
                    // onboarding moderation happens on this path.
                    this.chatDataContainer.notifySuccessMessage(
                        *it.toTypedArray()
                    )
                }
            }
    }

    /**
     * Returns null for null or blank content. Otherwise it builds an outbound PENDING text message
     * with no server id, stamped with the current time in API format.
     */
    private fun createPendingTextMessage(
        localeMessageId: Long,
        content: String?,
    ) = content
        .takeUnless { it.isNullOrBlank() == true }
        ?.let { message ->
            TextMessage(
                text = message,
                chatbotType = null,
                type = "text",
                sender = ChatTextMessageSender.AGENT,
                localMessageId = localeMessageId,
                serverMessageId = null,
                direction = ChatMessageDirectionType.OUTBOUND,
                avatarSource = this.chatDataContainer.user,
                channel = this.chatDataContainer.selectedChannel,
                readAt = null,
                createdAt = Calendar.getInstance().timeInMillis.toApiTimeFormat(),
                deliveryTo = null,
                deliveryFailReason = null,
                deliveryState = ChatMessageDeliveryState.PENDING,
            )
        }

    /**
     * Builds an outbound PENDING attachment placeholder from the local file. Its url, size,
     * thumbnail and server id stay null until the server replies.
     */
    private fun createPendingAttachmentMessage(
        attachmentLocalMessageId: Long,
        attachment: FileDefinition,
    ) = AttachmentMessage(
        type = if (attachment.isImageFromCamera) {
            // Camera captures count as images whatever their mime type.
            AttachmentType.IMAGE
        } else {
            when {
                // For example, "image/png" gives IMAGE, while "application/pdf" or a null mime
                // gives FILE.
                attachment.mime?.startsWith("image") == true -> AttachmentType.IMAGE
                else -> AttachmentType.FILE
            }
        },
        isSupported = true,
        url = null,
        size = null,
        expireAt = null,
        fileName = attachment.fileName,
        thumb400 = null,
        fileType = attachment.mime,
        uri = attachment.uri,
        sender = ChatTextMessageSender.AGENT,
        serverMessageId = null,
        localMessageId = attachmentLocalMessageId,
        direction = ChatMessageDirectionType.OUTBOUND,
        avatarSource = this.chatDataContainer.user,
        channel = this.chatDataContainer.selectedChannel,
        createdAt = Calendar.getInstance().timeInMillis.toApiTimeFormat(),
        readAt = null,
        deliveryTo = null,
        deliveryFailReason = null,
        deliveryState = ChatMessageDeliveryState.PENDING,
    )
}
