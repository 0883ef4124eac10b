/*
 * Provides the share flow with a list of open agent conversations to pick from and sends shared
 * content into a chosen conversation. getOpenChats asks the conversation repository for open
 * conversations, keeps the first component of the search result and rebuilds each entry as an
 * unselected SelectableConversation. The two send methods pass their arguments to the chat
 * repository and drop the emitted value, so callers only see completion or the error.
 */
package com.zenlalin.android.core.domain.share

import com.zenlalin.android.core.data.chat.FileDefinition
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.conversation.SelectableConversation
import com.zenlalin.android.core.data.conversation.search.ConversationQueryRequestBuilder
import com.zenlalin.android.core.repository.chat.IChatRepository
import com.zenlalin.android.core.repository.conversation.IConversationRepository

import io.reactivex.Completable
import io.reactivex.Single

import java.util.TimeZone

import javax.inject.Inject

class ShareUseCase @Inject constructor(
    private val conversationRepository: IConversationRepository,
    private val chatRepository: IChatRepository,
) {
    /**
     * The query asks for up to 1000 agent conversations, formatted for the device's default time
     * zone id, restricted by includeOpen to open ones.
     */
    fun getOpenChats(): Single<List<SelectableConversation>> = conversationRepository
        .searchConversations(
            ConversationQueryRequestBuilder(
                type = ConversationType.AGENT,
                amount = 1000,
                timeZone = TimeZone.getDefault().id
            ).includeOpen()
        )
        .map { it.first }
        .map {
            // Every row starts with isSelected false, and the list is ordered by
            // lastMessageCreatedAt descending so the conversation with the latest message comes
            // first.
            it.map { conversation ->
                SelectableConversation(
                    conversationId = conversation.id,
                    isSelected = false,
                    lastMessageText = conversation.lastMessageText,
                    lastMessageTranslatedText = conversation.lastMessageTranslatedText,
                    lastMessageSubType = conversation.lastMessageSubType,
                    lastMessageType = conversation.lastMessageType,
                    lastMessageAttachmentType = conversation.lastMessageAttachmentType,
                    lastMessageCreatedAt = conversation.lastMessageCreatedAt,
                    lastMessageDeliveryState = conversation.lastMessageDeliveryState,
                    lastMessageDeletedAt = conversation.lastMessageDeletedAt,
                    channel = conversation.channel,
                    subject = conversation.subject,
                    avatarInfo = conversation.avatarInfo,
                    nameFallback = conversation.nameFallback,
                    avatarTintId = conversation.avatarTintId
                )
            }.sortedByDescending { it.lastMessageCreatedAt }
        }

    /**
     * The channel is split into its type and id for this call, and the repository's result is
     * discarded by ignoreElement.
     */
    fun sendTextMessage(
        conversationId: String,
        channel: Channel,
        messageText: String
    ): Completable =
        chatRepository.sendMessage(conversationId, messageText, channel.type, channel.id)
            .ignoreElement()

    /**
     * Unlike sendTextMessage, the whole channel object goes to the repository together with the
     * attachment list as one compound message.
     */
    fun sendEmail(
        conversationId: String,
        channel: Channel,
        messageText: String,
        attachments: List<FileDefinition>
    ): Completable =
        chatRepository.sendCompoundMessage(conversationId, messageText, attachments, channel)
            .ignoreElement()
}
