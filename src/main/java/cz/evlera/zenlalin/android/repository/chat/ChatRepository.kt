/*
 * Sends chat messages and file attachments for a conversation over REST, and passes calls to
 * create, join, leave and load chats straight through to the web services. Every request carries
 * the auth token read from fastStorage when the request is built. A file send first fetches the
 * upload limits for the "android" platform. It then either compresses the file to JPEG or checks
 * its size and MIME type, and uploads it in two steps: an init call that returns a URL and a
 * token, then a multipart post of the file stream to that URL. Compound messages collect the
 * upload tokens and send them with the text, while a single file ends with an upload-finish call.
 */
package cz.evlera.zenlalin.android.repository.chat

import android.content.ContentResolver
import android.net.Uri

import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chat.FileDefinition
import cz.evlera.zenlalin.android.data.constants.ChatConstants
import cz.evlera.zenlalin.android.data.conversation.ConversationResponse
import com.zenlalin.android.core.data.exception.FileTooLarge
import cz.evlera.zenlalin.android.data.exception.UnsupportedFileType
import cz.evlera.zenlalin.android.mapper.DataMapperFacade
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.ImageCompressor
import cz.evlera.zenlalin.android.util.extensions.getMimeType
import cz.evlera.zenlalin.android.webservice.rest.api.ChannelsWebService
import cz.evlera.zenlalin.android.webservice.rest.api.CommonWebService
import cz.evlera.zenlalin.android.webservice.rest.api.ConversationWebService
import cz.evlera.zenlalin.android.webservice.rest.api.VisitorWebService
import cz.evlera.zenlalin.android.webservice.rest.request.chat.InputStreamRequestBody
import cz.evlera.zenlalin.android.webservice.rest.request.chat.SendMessageRequest
import cz.evlera.zenlalin.android.webservice.rest.request.chat.UploadFinishRequest
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatStateResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chat.SizeLimitsResponse
import cz.evlera.zenlalin.android.webservice.rest.response.common.ConfirmationResponse
import cz.evlera.zenlalin.android.webservice.rest.response.common.Items

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import okhttp3.MultipartBody

/**
 * Holds no mutable state of its own; all services and helpers are injected.
 */
class ChatRepository @Inject constructor(
    private val conversationWebService: ConversationWebService,
    private val channelsWebService: ChannelsWebService,
    private val commonWebService: CommonWebService,
    private val visitorWebService: VisitorWebService,
    private val fastStorage: FastStorage,
    private val contentResolver: ContentResolver,
    private val imageCompressor: ImageCompressor,
    private val dataMapperFacade: DataMapperFacade
) : IChatRepository {

    override fun sendCompoundMessage(
        conversationId: String,
        text: String?,
        attachments: List<FileDefinition>,
        channel: Channel
    ): Single<ChatMessageResponse> {
        // Single.concat subscribes the uploads one after another, so the token list keeps the
        // attachment order. If the limits fetch, a check or any upload fails, the whole Single
        // errors and no message is posted. With no attachments, an empty token list is sent with
        // the text.
        return fetchFileLimits().flatMap { fileLimits ->
            Single.concat(createAttachmentsRequests(attachments, fileLimits, conversationId))
                .toList()
        }.flatMap { filesToken ->
            conversationWebService.postSendMessage(
                fastStorage.authToken,
                conversationId,
                SendMessageRequest.compound(
                    text,
                    filesToken,
                    channel
                )
            )
        }
    }

    private fun createAttachmentsRequests(
        attachments: List<FileDefinition>,
        fileLimits: SizeLimitsResponse,
        conversationId: String
    ): List<Single<String>> {
        // A file is compressed if it came from the camera or if its resolver type is in
        // COMPRESSIONS_MIMES; a null type counts as not compressible. Because map calls
        // applyFileLimits for every attachment right away, all files are checked or compressed
        // before the first upload is subscribed.
        return attachments.map { fileDefinition ->
            val isCompressed = fileDefinition.isImageFromCamera ||
                    contentResolver.getType(fileDefinition.uri)?.let { requiresCompression(it) } == true

            uploadFile(
                conversationId,
                applyFileLimits(
                    fileLimits,
                    fileDefinition.uri,
                    isCompressed
                ),
                isCompressed,
                fileDefinition.fileName
            )
        }
    }

    private fun applyFileLimits(
        fileLimits: SizeLimitsResponse,
        fileUri: Uri,
        shouldCompress: Boolean
    ): Uri {
        // The MIME type is looked up even when compressing, though only the uncompressed branches
        // use it.
        val mimeType = contentResolver.getMimeType(fileUri)
        // Compressed files skip both the size and type checks, and the compressor's output URI is
        // uploaded instead of the original.
        return if (shouldCompress) {
            imageCompressor.resizeAndCompressToJpeg(
                fileUri,
                fileLimits.uploadImageMaxWidth,
                fileLimits.uploadImageMaxHeight,
                fileLimits.uploadImageCompression
            )
        } else if (imageCompressor.getFileSize(fileUri) > fileLimits.uploadFileMaxSize) {
            throw FileTooLarge()
        } else if (!isInSupported(mimeType, fileLimits.acceptedFileTypes)) {
            throw UnsupportedFileType()
        } else {
            fileUri
        }
    }

    override fun sendFile(
        conversationId: String,
        file: FileDefinition,
        channel: Channel
    ): Single<ChatMessageResponse> {
        // Decided when sendFile is called, not when the returned Single is subscribed.
        val shouldCompress = file.isImageFromCamera ||
                contentResolver.getType(file.uri)?.let { requiresCompression(it) } == true

        // An exception thrown by applyFileLimits inside map reaches the subscriber as an error,
        // before any upload starts.
        return fetchFileLimits().map { fileLimits ->
            applyFileLimits(fileLimits, file.uri, shouldCompress)
        }.flatMap { fileUri ->
            uploadFile(conversationId, fileUri, shouldCompress, file.fileName).flatMap {
                // it is the upload token emitted by uploadFile, which ties the finish call to the
                // uploaded file.
                conversationWebService.postUploadFinish(
                    fastStorage.authToken,
                    conversationId,
                    it,
                    UploadFinishRequest(channel)
                )
            }
        }
    }

    private fun requiresCompression(mimeType: String): Boolean {
        return ChatConstants.COMPRESSIONS_MIMES.contains(mimeType)
    }

    // Accepts exact MIME matches as well as wildcard entries such as "image/*"
    private fun isInSupported(mimeType: String?, acceptedTypes: MutableList<String>?): Boolean {
        // A null or empty accepted list rejects every type. A null or empty MIME type, or one
        // without a slash, is also rejected.
        return acceptedTypes?.let { types ->
            if (types.isNotEmpty()) {
                mimeType?.let {
                    if (it.isNotEmpty() && it.contains("/")) {
                        if (types.contains(it)) {
                            return true
                        }
                        val split = it.split("/")
                        if (split.isNotEmpty() && types.any { type ->
                                type.startsWith(split.first()) && type.endsWith("*")
                            }) {
                            return true
                        }
                    }
                }
            }
            false
        } ?: false
    }

    private fun uploadFile(
        conversationId: String,
        fileUri: Uri,
        shouldCompress: Boolean,
        fileName: String?
    ): Single<String> {
        // The init response supplies both the URL to post the file to and the token that this
        // Single emits once the post succeeds.
        return conversationWebService.postUploadInit(fastStorage.authToken, conversationId)
            .flatMap {
                val requestFile =
                    InputStreamRequestBody(contentResolver, fileUri, shouldCompress)
                // The multipart part is named "file", and a null fileName is passed through as is.
                val body = MultipartBody.Part.createFormData("file", fileName, requestFile)
                conversationWebService.postSendFile(fastStorage.authToken, it.url, body)
                    .map { _ -> it.token }
            }
    }

    /**
     * The conversation is marked read only after the message post succeeds; the posted message
     * itself is discarded.
     */
    override fun sendTextMessageWithRead(
        conversationId: String,
        channel: Channel,
        text: String
    ): Completable = conversationWebService.postSendMessage(
        fastStorage.authToken,
        conversationId,
        SendMessageRequest.compound(text, null, channel)
    ).flatMapCompletable {
        conversationWebService.patchConversationRead(fastStorage.authToken, conversationId)
            .ignoreElement()
    }


    override fun sendMessage(
        conversationId: String,
        text: String,
        channel: Channel
    ): Single<ChatMessageResponse> =
        conversationWebService.postSendMessage(
            fastStorage.authToken,
            conversationId,
            SendMessageRequest.text(text, channel)
        )

    override fun createChat(visitorId: String): Single<ChatStateResponse> =
        visitorWebService.postCreateChat(fastStorage.authToken, visitorId)

    override fun joinChat(conversationId: String, enforce: Boolean): Single<ConfirmationResponse> =
        conversationWebService.patchJoinChat(fastStorage.authToken, conversationId, enforce)

    override fun leaveChat(conversationId: String): Single<ConfirmationResponse> =
        conversationWebService.patchLeaveChat(fastStorage.authToken, conversationId)

    override fun getConversation(conversationId: String): Single<ConversationResponse> =
        conversationWebService.getConversationById(fastStorage.authToken, conversationId)


    override fun fetchMessages(
        conversationId: String,
        amount: Int,
        offset: Any?,
        orderAsc: Boolean
    ): Single<Items<ChatMessageResponse>> {
        // amount and offset are passed through unchanged, and orderAsc becomes "asc" or "desc".
        return conversationWebService.getMessagesById(
            fastStorage.authToken,
            conversationId,
            amount,
            if (orderAsc) "asc" else "desc",
            offset
        )
    }

    private fun fetchFileLimits(): Single<SizeLimitsResponse> {
        return commonWebService.getFileLimits(fastStorage.authToken, "android")
    }

    override fun getChannelById(type: String, id: String?): Single<Channel> {
        // id must be non-null: the !! throws at call time, outside the returned Single, before any
        // request is built.
        return channelsWebService.getChannelById(fastStorage.authToken, type, id!!)
            .map(dataMapperFacade::map)
    }
}
