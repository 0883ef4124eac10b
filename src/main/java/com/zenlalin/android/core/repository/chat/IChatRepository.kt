/*
 * Declares the chat operations: loading conversations and channels, creating and joining or
 * leaving chats, sending messages and fetching message pages. Sends that return a Single yield the
 * created ChatMessagePayload, while sendTextMessageWithRead only completes.
 */
package com.zenlalin.android.core.repository.chat

import com.zenlalin.android.core.data.chat.FileDefinition
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.channel.emailintegration.EmailIntegrationStatus
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.conversation.Conversation
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.webservice.rest.data.response.chat.ChatStateResponse
import com.zenlalin.android.webservice.rest.data.response.common.ConfirmationResponse
import io.reactivex.Completable
import io.reactivex.Single
import kotlin.Pair

interface IChatRepository {

    fun getConversationById(type: ConversationType, conversationId: String): Single<Conversation>
    fun getEmailIntegrationStatus(id: String): Single<EmailIntegrationStatus>
    fun createChat(visitorId: String): Single<ChatStateResponse>
    /**
     * channelId is nullable here, whereas sendCompoundMessage takes a full Channel, a nullable
     * text and a list of FileDefinition attachments.
     */
    fun sendMessage(conversationId: String, message: String, type: String, channelId: String?): Single<ChatMessagePayload>
    fun sendCompoundMessage(conversationId: String, content: String?, attachments: List<FileDefinition>, channel: Channel): Single<ChatMessagePayload>
    fun sendTextMessageWithRead(conversationId: String, channel: Channel, text: String): Completable
    /**
     * offset is untyped (Any?), and each page comes back as its messages paired with a nullable
     * Long.
     */
    fun fetchMessages(conversationId: String, amount: Int, offset: Any?, orderAsc: Boolean): Single<Pair<List<ChatMessagePayload>, Long?>>
    /**
     * The enforce flag goes to the implementation, and the result is a Boolean rather than a
     * confirmation.
     */
    fun joinChat(conversationId: String, enforce: Boolean): Single<Boolean>
    fun leaveChat(conversationId: String): Single<ConfirmationResponse>
    fun getChannelList(): Single<List<Channel>>
    fun getChannelById(type: String, id: String): Single<Channel>
}
