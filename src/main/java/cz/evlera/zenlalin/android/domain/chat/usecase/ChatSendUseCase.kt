/*
 * Sends outgoing text, compound and file messages on the container's selected channel with
 * optimistic UI. Each method builds a PENDING message that carries a local id and pushes it to
 * ChatDataContainer. It then calls the repository and, on success, builds the confirmed message
 * through a factory with the same local id before notifying the container again. The pending
 * notification runs when the method is called, before anyone subscribes to the returned Single. On
 * error, no success notification is made.
 */
package cz.evlera.zenlalin.android.domain.chat.usecase

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.chat.FileDefinition
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDeliveryState
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDirectionType
import cz.evlera.zenlalin.android.data.chat.message.ChatTextMessageSender
import cz.evlera.zenlalin.android.data.chat.message.attachment.AttachmentMessage
import cz.evlera.zenlalin.android.data.chat.message.attachment.AttachmentType
import cz.evlera.zenlalin.android.data.chat.message.text.TextMessage
import cz.evlera.zenlalin.android.data.inapponboarding.InAppOnboardingStep
import cz.evlera.zenlalin.android.domain.chat.ChatDataContainer
import cz.evlera.zenlalin.android.domain.chat.factory.AttachmentMessageFactory
import cz.evlera.zenlalin.android.domain.chat.factory.TextMessageFactory
import cz.evlera.zenlalin.android.domain.inapponboarding.InAppOnboardingModerator
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.repository.chat.IChatRepository
import cz.evlera.zenlalin.android.util.extensions.toApiTimeFormat
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import io.reactivex.Single
import java.util.Calendar
import javax.inject.Inject

class ChatSendUseCase @Inject constructor(
    private val userContainer: UserContainer,
    private val chatDataContainer: ChatDataContainer,
    private val attachmentMessageFactory: AttachmentMessageFactory,
    private val textMessageFactory: TextMessageFactory,
    private val chatRepository: IChatRepository,
    private val inAppOnboardingModerator: InAppOnboardingModerator
) {
    /**
     * Null or blank content returns an error Single before anything is pushed to the container, so
     * no pending message appears.
     */
    fun sendTextOnlyMessage(
        conversationId: String, localeMessageId: Long, content: String?, agents: List<Agent>
    ): Single<ChatMessageResponse> =
        when {
            content.isNullOrBlank() -> Single.error(IllegalArgumentException("Content was empty"))
            else -> {
                val pendingTextMessage = createPendingTextMessage(localeMessageId, content)
                chatDataContainer.notifyPendingMessage(pendingTextMessage)
                chatRepository.sendMessage(conversationId, content, chatDataContainer.selectedChannel)
                    .doOnSuccess { response ->
                        val textMessage = textMessageFactory.get(
                            response,
                            chatDataContainer.liveContact,
                            null,
                            agents = agents,
                            localeMessageId = localeMessageId
                        )
                        chatDataContainer.notifySuccessMessage(textMessage)
                        // The onboarding step is reported with the container's conversationId, not
                        // the conversationId argument.
                        inAppOnboardingModerator.moderate(chatDataContainer.conversationId, InAppOnboardingStep.AGENT_REPLIED)
                    }
            }
        }

    /**
     * Text is shown as pending only when content is non-empty, but a text success message is built
     * and notified on every successful response. Each attachment gets a local id of the current
     * time plus its index: three files at time T get T, T+1 and T+2.
     */
    fun sendCompoundMessage(
        conversationId: String, localeMessageId: Long, content: String, attachments: List<FileDefinition>, agents: List<Agent>
    ): Single<ChatMessageResponse> {
        val textMessage = createPendingTextMessage(localeMessageId, content)
        // create pending messages
        val pendingFileMessages = attachments.mapIndexed { index, fileDefinition ->
            createPendingAttachmentMessage(attachmentLocalMessageId = System.currentTimeMillis() + index, attachment = fileDefinition)
        }

        // send them to UI
        if (!content.isNullOrEmpty()) {
            chatDataContainer.notifyPendingMessage(textMessage)
        }

        if (pendingFileMessages.isNotEmpty()) {
            pendingFileMessages.forEach { chatDataContainer.notifyPendingMessage(it) }
        }

        // Empty content is sent as null, so an attachments-only message carries no text.
        return chatRepository.sendCompoundMessage(conversationId, content.ifEmpty { null }, attachments, chatDataContainer.selectedChannel)
            .doOnSuccess { response ->
                val textMessage = textMessageFactory.get(
                    response,
                    chatDataContainer.liveContact,
                    null,
                    agents = agents,
                    localeMessageId = localeMessageId
                )

                // The i-th attachment in the response takes the local id of the i-th pending file,
                // so response order is expected to match the order of the attachments list.
                val attachmentMessages = response.attachments?.mapIndexed { index, contentStructureData ->
                    attachmentMessageFactory.get(
                        response,
                        contentStructureData,
                        chatDataContainer.liveContact,
                        null,
                        agents = agents,
                        localeMessageId = pendingFileMessages[index].localMessageId
                    )
                }
                chatDataContainer.notifySuccessMessage(textMessage)
                // If the response has no attachments list, no attachment success messages are
                // sent.
                attachmentMessages?.forEach { chatDataContainer.notifySuccessMessage(it) }
            }
    }

    /**
     * Uses the caller's localMessageId for both the pending and the confirmed message.
     */
    fun uploadFile(
        conversationId: String, localMessageId: Long, file: FileDefinition, agents: List<Agent>
    ): Single<ChatMessageResponse> {
        val pendingAttachmentMessage = createPendingAttachmentMessage(localMessageId, file)
        chatDataContainer.notifyPendingMessage(pendingAttachmentMessage)
        return chatRepository.sendFile(conversationId, file, chatDataContainer.selectedChannel)
            .doOnSuccess { response ->
                response.contentStructure.data?.let {
                    // Runs only when the response's contentStructure.data is non-null; otherwise
                    // the pending message gets no success notification here.
                    val imageMessage = attachmentMessageFactory.get(
                        response,
                        it,
                        chatDataContainer.liveContact,
                        null,
                        agents = agents,
                        localeMessageId = localMessageId
                    )
                    chatDataContainer.notifySuccessMessage(imageMessage)
                }
            }
    }

    /**
     * Null content becomes an empty string, and createdAt is the current time in API format; the
     * picture URL is taken from the connected agent's agent value and is null when none is set.
     */
    private fun createPendingTextMessage(localeMessageId: Long, content: String?) =
        TextMessage(
            type = ChatMessageDirectionType.OUTBOUND,
            text = content ?: "",
            labels = null,
            channel = chatDataContainer.selectedChannel,
            sender = ChatTextMessageSender.AGENT,
            agentId = null,
            agentProfilePictureUrl = userContainer.connectedAgent.value?.agent,
            contactReference = null,
            createdAt = Calendar.getInstance().timeInMillis.toApiTimeFormat(),
            readAt = null,
            conversationId = null,
            state = ChatMessageDeliveryState.PENDING,
            localMessageId = localeMessageId
        )

    private fun createPendingAttachmentMessage(attachmentLocalMessageId: Long, attachment: FileDefinition) =
        AttachmentMessage(
            dataType = if (attachment.isImageFromCamera || attachment.mime?.startsWith("image") == true) {
                AttachmentType.IMAGE
            } else {
                AttachmentType.FILE
            },
            type = ChatMessageDirectionType.OUTBOUND,
            state = ChatMessageDeliveryState.PENDING,
            isImageFromCamera = attachment.isImageFromCamera,
            conversationId = null,
            agentId = null,
            sender = null,
            filename = attachment.fileName,
            attachmentId = null,
            mime = attachment.mime,
            uri = attachment.uri,
            overridden = null,
            localMessageId = attachmentLocalMessageId,
            agentProfilePictureUrl = userContainer.connectedAgent.value?.agent,
            channel = chatDataContainer.selectedChannel,
            contactReference = null,
            createdAt = Calendar.getInstance().timeInMillis.toApiTimeFormat(),
            labels = null,
            readAt = null,
        )
}
