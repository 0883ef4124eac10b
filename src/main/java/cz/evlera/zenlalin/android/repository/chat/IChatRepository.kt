/*
 * Declares chat operations against a conversation: looking up a channel, creating a chat for a
 * visitor, sending text, files or compound messages, joining and leaving, and paging through
 * messages. Calls that send content take a Channel together with the conversation id. They emit
 * the resulting ChatMessageResponse.
 */
package cz.evlera.zenlalin.android.repository.chat

import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chat.FileDefinition
import cz.evlera.zenlalin.android.data.conversation.ConversationResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatStateResponse
import cz.evlera.zenlalin.android.webservice.rest.response.common.ConfirmationResponse
import cz.evlera.zenlalin.android.webservice.rest.response.common.Items

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Interface containing chat related repository methods.
 */
interface IChatRepository {

    /**
     * The id is nullable, so a channel can be requested by type alone.
     */
    fun getChannelById(type: String, id: String?): Single<Channel>

    fun createChat(visitorId: String): Single<ChatStateResponse>

    fun sendMessage(
        conversationId: String,
        text: String,
        channel: Channel
    ): Single<ChatMessageResponse>

    /**
     * Text is nullable here, unlike sendMessage, so a compound message can consist of attachments
     * only.
     */
    fun sendCompoundMessage(
        conversationId: String,
        text: String?,
        attachments: List<FileDefinition>,
        channel: Channel
    ): Single<ChatMessageResponse>

    fun sendFile(
        conversationId: String,
        file: FileDefinition,
        channel: Channel
    ): Single<ChatMessageResponse>

    /**
     * Completes without a value, unlike the other send calls.
     */
    fun sendTextMessageWithRead(
        conversationId: String,
        channel: Channel,
        text: String
    ): Completable

    fun leaveChat(conversationId: String): Single<ConfirmationResponse>

    fun joinChat(conversationId: String, enforce: Boolean): Single<ConfirmationResponse>

    fun getConversation(conversationId: String): Single<ConversationResponse>

    /**
     * Offset is typed Any? and may be null, so the contract leaves its concrete type to the
     * implementation.
     */
    fun fetchMessages(
        conversationId: String,
        amount: Int,
        offset: Any?,
        orderAsc: Boolean
    ): Single<Items<ChatMessageResponse>>
}
