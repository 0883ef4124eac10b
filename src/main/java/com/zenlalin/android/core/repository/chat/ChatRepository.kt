/*
 * Implements IChatRepository on three REST services and maps each response into domain types
 * through DataMapperFacade. Every request carries the bearer token read from RestFastStorage when
 * the request is made. Attachments follow a pipeline. sendCompoundMessage fetches file rules, and
 * uploadAttachment decides whether to compress. applyFileRules then compresses or checks size and
 * MIME type. Finally, uploadFile gets an upload slot, sends the bytes and yields a token that the
 * final message references.
 */
package com.zenlalin.android.core.repository.chat

import android.content.ContentResolver
import android.net.Uri

import com.zenlalin.android.common.ui.extension.getMimeType
import com.zenlalin.android.core.data.chat.ChatConstants
import com.zenlalin.android.core.data.chat.FileDefinition
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.channel.emailintegration.EmailIntegrationStatus
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.common.FileUploadRules
import com.zenlalin.android.core.data.conversation.Conversation
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.exception.FileTooLarge
import com.zenlalin.android.core.data.exception.UnsupportedFileType
import com.zenlalin.android.core.domain.chat.ImageCompressor
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.core.repository.appconfig.AppConfigRepository
import com.zenlalin.android.webservice.rest.api.ChannelsWebService
import com.zenlalin.android.webservice.rest.api.ConversationWebService
import com.zenlalin.android.webservice.rest.api.VisitorWebService
import com.zenlalin.android.webservice.rest.data.request.chat.ChannelRequest
import com.zenlalin.android.webservice.rest.data.request.chat.InputStreamRequestBody
import com.zenlalin.android.webservice.rest.data.request.chat.SendMessageRequest
import com.zenlalin.android.webservice.rest.data.response.chat.ChannelResponse
import com.zenlalin.android.webservice.rest.data.response.chat.ChatMessageResponse
import com.zenlalin.android.webservice.rest.data.response.chat.ChatStateResponse
import com.zenlalin.android.webservice.rest.data.response.chat.EmailIntegrationStatusResponse
import com.zenlalin.android.webservice.rest.data.response.common.ConfirmationResponse
import com.zenlalin.android.webservice.rest.data.response.conversation.ConversationResponse
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import okhttp3.MultipartBody

/**
 * Conversation detail calls: messages, sending (with attachment uploads), joining and channels.
 */
class ChatRepository @Inject constructor(
    private val conversationWebService: ConversationWebService,
    private val channelsWebService: ChannelsWebService,
    private val appConfigRepository: AppConfigRepository,
    private val visitorWebService: VisitorWebService,
    private val fastStorage: RestFastStorage,
    private val contentResolver: ContentResolver,
    private val imageCompressor: ImageCompressor,
    private val dataMapperFacade: DataMapperFacade
) : IChatRepository {

    /**
     * The when has no else, so every ConversationType must have an endpoint here. Chatbot-resolved
     * conversations use their own endpoint but map to the same Conversation type.
     */
    override fun getConversationById(type: ConversationType, conversationId: String): Single<Conversation> =
        when (type) {
            ConversationType.AGENT -> conversationWebService.getConversationById(fastStorage.bearerAccessToken, conversationId)
            ConversationType.CHATBOT_RESOLVED -> conversationWebService.getChatbotConversationById(fastStorage.bearerAccessToken, conversationId)
        }.map { dataMapperFacade.map<ConversationResponse, Conversation>(it) }

    override fun getEmailIntegrationStatus(id: String): Single<EmailIntegrationStatus> =
        conversationWebService.getEmailIntegrationStatus(fastStorage.bearerAccessToken, id)
            .map { dataMapperFacade.map<EmailIntegrationStatusResponse, EmailIntegrationStatus>(it) }

    /**
     * Returns the server's ChatStateResponse unmapped.
     */
    override fun createChat(visitorId: String): Single<ChatStateResponse> =
        visitorWebService.postCreateChat(fastStorage.bearerAccessToken, visitorId)

    override fun sendMessage(conversationId: String, message: String, type: String, channelId: String?): Single<ChatMessagePayload> =
        conversationWebService.postSendMessage(
            fastStorage.bearerAccessToken,
            conversationId,
            SendMessageRequest.text(message, ChannelRequest(type, channelId))
        ).map { dataMapperFacade.map<ChatMessageResponse, ChatMessagePayload>(it) }

    /**
     * Uploads the attachments one after another (each checked against the account's file rules, or
     * compressed when it is an image), then sends the text with their tokens. One failed upload
     * fails the send.
     */
    override fun sendCompoundMessage(
        conversationId: String,
        content: String?,
        attachments: List<FileDefinition>,
        channel: Channel
    ): Single<ChatMessagePayload> =
        appConfigRepository.getFileRules().flatMap { fileRules ->
            Single.concat(attachments.map { uploadAttachment(conversationId, it, fileRules) }).toList()
        }.flatMap { fileTokens ->
            conversationWebService.postSendMessage(
                fastStorage.bearerAccessToken,
                conversationId,
                SendMessageRequest.compound(content, fileTokens, dataMapperFacade.map<Channel, ChannelRequest>(channel))
            )
        }.map { dataMapperFacade.map<ChatMessageResponse, ChatMessagePayload>(it) }

    /**
     * The read mark is sent only after the message post succeeds, and its response is dropped. If
     * sending fails, the conversation is not marked read.
     */
    override fun sendTextMessageWithRead(conversationId: String, channel: Channel, text: String): Completable =
        conversationWebService.postSendMessage(
            fastStorage.bearerAccessToken,
            conversationId,
            SendMessageRequest.compound(text, null, dataMapperFacade.map<Channel, ChannelRequest>(channel))
        ).flatMapCompletable {
            conversationWebService.patchConversationRead(fastStorage.bearerAccessToken, conversationId).ignoreElement()
        }

    /**
     * The second value is the offset of the next page, null when there is none.
     */
    override fun fetchMessages(
        conversationId: String,
        amount: Int,
        offset: Any?,
        orderAsc: Boolean
    ): Single<Pair<List<ChatMessagePayload>, Long?>> =
        conversationWebService.getMessagesById(
            fastStorage.bearerAccessToken,
            conversationId,
            amount,
            if (orderAsc) "asc" else "desc",
            offset
        ).map { items ->
            items.items.map { dataMapperFacade.map<ChatMessageResponse, ChatMessagePayload>(it) } to items.after
        }

    /**
     * Emits only the server's ok flag; enforce is passed to the join call unchanged.
     */
    override fun joinChat(conversationId: String, enforce: Boolean): Single<Boolean> =
        conversationWebService.patchJoinChat(fastStorage.bearerAccessToken, conversationId, enforce).map { it.ok }

    override fun leaveChat(conversationId: String): Single<ConfirmationResponse> =
        conversationWebService.patchLeaveChat(fastStorage.bearerAccessToken, conversationId)

    override fun getChannelList(): Single<List<Channel>> =
        channelsWebService.getChannelList(fastStorage.bearerAccessToken)
            .map { list -> list.map { dataMapperFacade.map<ChannelResponse, Channel>(it) } }

    override fun getChannelById(type: String, id: String): Single<Channel> =
        channelsWebService.getChannelById(fastStorage.bearerAccessToken, type, id)
            .map { dataMapperFacade.map<ChannelResponse, Channel>(it) }

    /**
     * Work runs inside fromCallable, so the MIME lookup and any compression happen at
     * subscription. FileTooLarge or UnsupportedFileType thrown by applyFileRules become errors of
     * this Single, and through Single.concat they fail the whole send.
     */
    private fun uploadAttachment(conversationId: String, file: FileDefinition, fileRules: FileUploadRules): Single<String> =
        Single.fromCallable {
            // Camera images always compress. Otherwise the resolver's MIME type must be in
            // COMPRESSIONS_MIMES, and a null type means no compression.
            val shouldCompress = file.isImageFromCamera ||
                    contentResolver.getType(file.uri)?.let { ChatConstants.COMPRESSIONS_MIMES.contains(it) } == true
            applyFileRules(fileRules, file.uri, shouldCompress) to shouldCompress
        }.flatMap { (uri, compressed) -> uploadFile(conversationId, uri, compressed, file.fileName) }

    /**
     * Order matters. Files chosen for compression skip the size and type checks, and the
     * compressed result's Uri is uploaded instead of the original. Other files must first pass the
     * size limit, then the MIME check. For example, a file of 12,000,000 against a maxFileSize of
     * 10,000,000 fails as FileTooLarge before its type is looked at.
     */
    private fun applyFileRules(fileRules: FileUploadRules, fileUri: Uri, shouldCompress: Boolean): Uri =
        if (shouldCompress) {
            imageCompressor.resizeAndCompressToJpeg(fileUri, fileRules.maxWidth, fileRules.maxHeight, fileRules.compression)
        } else if (imageCompressor.getFileSize(fileUri) > fileRules.maxFileSize) {
            throw FileTooLarge()
        } else if (!isSupported(contentResolver.getMimeType(fileUri), fileRules.acceptedFileTypes)) {
            throw UnsupportedFileType
        } else {
            fileUri
        }

    // Exact MIME matches, and wildcard entries such as "image/*"
    private fun isSupported(mimeType: String?, acceptedTypes: List<String>): Boolean {
        // A null, empty or slash-less type is rejected before any list lookup.
        if (mimeType.isNullOrEmpty() || !mimeType.contains("/")) return false
        if (acceptedTypes.contains(mimeType)) return true
        val group = mimeType.substringBefore("/")
        return acceptedTypes.any { it.startsWith(group) && it.endsWith("*") }
    }

    // Upload init gives a target url and a token; the file goes to that url and the token is emitted
    private fun uploadFile(conversationId: String, fileUri: Uri, compressed: Boolean, fileName: String?): Single<String> =
        conversationWebService.postUploadInit(fastStorage.bearerAccessToken, conversationId)
            .flatMap { upload ->
                val body = MultipartBody.Part.createFormData("file", fileName, InputStreamRequestBody(contentResolver, fileUri, compressed))
                // The bytes go to the URL returned by upload init, not a fixed endpoint. The token
                // is emitted only after that upload completes, so a failed upload yields no token.
                conversationWebService.postSendFile(fastStorage.bearerAccessToken, upload.url, body)
                    .andThen(Single.just(upload.token))
            }
}
