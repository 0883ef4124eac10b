/*
 * Declares the Retrofit endpoints for live chat and chatbot conversations: fetching, searching,
 * messaging, transcripts, tagging, read state, file upload, assignment and deletion. Every method
 * takes the Authorization header value as its first argument and returns an RxJava Single or
 * Completable. The request is sent only when that result is subscribed to. Live chats sit under
 * rest/v2/conversations and chatbot conversations under rest/bot-conversations, so a caller must
 * pick the method that matches the conversation type. A file upload is made of two separate calls,
 * postUploadInit and then postSendFile.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.chat.SendMessageRequest
import com.zenlalin.android.webservice.rest.data.request.common.IdWrapperRequest
import com.zenlalin.android.webservice.rest.data.request.conversation.ConversationUnreadRequest
import com.zenlalin.android.webservice.rest.data.request.conversation.EmailTranscriptRequest
import com.zenlalin.android.webservice.rest.data.request.conversation.SearchConversationsRequest
import com.zenlalin.android.webservice.rest.data.request.tag.ConversationTagRequest
import com.zenlalin.android.webservice.rest.data.response.chat.ChatMessageResponse
import com.zenlalin.android.webservice.rest.data.response.chat.EmailIntegrationStatusResponse
import com.zenlalin.android.webservice.rest.data.response.chat.UploadInitResponse
import com.zenlalin.android.webservice.rest.data.response.common.ConfirmationResponse
import com.zenlalin.android.webservice.rest.data.response.common.Items
import com.zenlalin.android.webservice.rest.data.response.conversation.ConversationItems
import com.zenlalin.android.webservice.rest.data.response.conversation.ConversationResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation from these annotations. Paths have no leading slash, so
 * Retrofit resolves them against the path of the configured base URL.
 */
interface ConversationWebService {

    /**
     * Kotlin callers that leave out the flags get the defaults. For example,
     * getConversationById(token, "abc") requests
     * rest/v2/conversations/abc?lastMessage=true&unreadInfo=true&visitorDetails=true&readInfo=true&contactDetails=true&paths=50.
     */
    @GET("rest/v2/conversations/{id}")
    fun getConversationById(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Query("lastMessage") lastMessage: Boolean = true,
        @Query("unreadInfo") unreadMessages: Boolean = true,
        @Query("visitorDetails") withVisitorDetails: Boolean = true,
        @Query("readInfo") readInfo: Boolean = true,
        @Query("contactDetails") withContactDetails: Boolean = true,
        @Query("paths") paths: Int = 50
    ): Single<ConversationResponse>

    /**
     * The parameter named readInfo is sent as the "messages" query. There is no unreadInfo or
     * contactDetails flag on this endpoint.
     */
    @GET("rest/bot-conversations/{id}")
    fun getChatbotConversationById(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Query("lastMessage") lastMessage: Boolean = true,
        @Query("visitorDetails") withVisitorDetails: Boolean = true,
        @Query("messages") readInfo: Boolean = true
    ): Single<ConversationResponse>

    /**
     * autoClose has no default, so every caller must pass it. filterUnserved defaults to false
     * while the other flags default to true.
     */
    @POST("rest/v2/conversations/search")
    fun postSearchConversations(
        @Header("Authorization") authToken: String,
        @Body body: SearchConversationsRequest,
        @Query("lastMessage") withLastMessage: Boolean = true,
        @Query("unreadInfo") withUnreadMessages: Boolean = true,
        @Query("contactDetails") withContactDetails: Boolean = true,
        @Query("filterUnserved") filterUnServed: Boolean = false,
        @Query("visitorDetails") visitorDetails: Boolean = true,
        @Query("autoClose") autoClose: Boolean
    ): Single<ConversationItems<ConversationResponse>>

    /**
     * Retrofit leaves out a null query value, so passing null for after requests the first page. A
     * non-null value is sent through its string conversion.
     */
    @GET("rest/v2/conversations/{id}/messages")
    fun getMessagesById(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Query("size") size: Int,
        @Query("order") order: String,
        @Query("after") after: Any?
    ): Single<Items<ChatMessageResponse>>

    /**
     * The message is posted to the conversation resource itself, not to its messages sub-path.
     */
    @POST("rest/v2/conversations/{id}")
    fun postSendMessage(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Body request: SendMessageRequest
    ): Single<ChatMessageResponse>

    /**
     * ssApiKey travels in the x-recaptcha-disable header beside the Authorization header.
     */
    @POST("rest/v2/conversations/{id}/transcript")
    fun postEmailTranscript(
        @Header("Authorization") authToken: String,
        @Header("x-recaptcha-disable") ssApiKey: String,
        @Path("id") conversationId: String,
        @Body request: EmailTranscriptRequest
    ): Single<ConfirmationResponse>

    /**
     * Completable signals only completion or an error. Any response body is discarded.
     */
    @DELETE("rest/v2/conversations/{id}")
    fun deleteConversationById(
        @Header("Authorization") authToken: String,
        @Path("id") conversationId: String
    ): Completable

    @DELETE("rest/bot-conversations/{id}")
    fun deleteChatbotConversationById(
        @Header("Authorization") authToken: String,
        @Path("id") conversationId: String
    ): Completable

    /**
     * Tags are changed with a PATCH on the conversation resource itself. The server's reply
     * reaches the caller only as completion or an error.
     */
    @PATCH("rest/v2/conversations/{id}")
    fun patchConversationTags(
        @Header("Authorization") authToken: String,
        @Path("id") conversationId: String,
        @Body request: ConversationTagRequest
    ): Completable

    @PATCH("rest/v2/conversations/{id}/read")
    fun patchConversationRead(
        @Header("Authorization") authToken: String,
        @Path("id") conversationId: String
    ): Single<ConfirmationResponse>

    /**
     * Unlike patchConversationRead, this call sends a request body and returns no confirmation.
     */
    @PATCH("rest/v2/conversations/{id}/unread")
    fun patchConversationUnread(
        @Header("Authorization") authToken: String,
        @Path("id") conversationId: String,
        @Body request: ConversationUnreadRequest
    ): Completable

    @POST("rest/v2/conversations/{id}/upload-init")
    fun postUploadInit(
        @Header("Authorization") authToken: String,
        @Path("id") conversationId: String
    ): Single<UploadInitResponse>

    @Multipart
    @POST
    fun postSendFile(
        @Header("Authorization") authToken: String,
        @Url url: String,
        @Part filePart: MultipartBody.Part
    ): Completable

    @PATCH("rest/v2/conversations/{id}/close")
    fun patchCloseConversation(
        @Header("Authorization") authToken: String,
        @Path("id") id: String
    ): Single<ConfirmationResponse>

    /**
     * enforce is sent as the "required" query value.
     */
    @PATCH("rest/v2/conversations/{id}/join")
    fun patchJoinChat(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Query("required") enforce: Boolean
    ): Single<ConfirmationResponse>

    @PATCH("rest/v2/conversations/{id}/leave")
    fun patchLeaveChat(
        @Header("Authorization") authToken: String,
        @Path("id") id: String
    ): Single<ConfirmationResponse>

    /**
     * The target id goes in the IdWrapperRequest body, while the conversation id goes in the path.
     * patchUnAssignConversation follows the same shape.
     */
    @PATCH("rest/v2/conversations/{id}/assign")
    fun patchAssignConversation(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Body request: IdWrapperRequest
    ): Single<ConfirmationResponse>

    @PATCH("rest/v2/conversations/{id}/unassign")
    fun patchUnAssignConversation(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Body request: IdWrapperRequest
    ): Single<ConfirmationResponse>

    @GET("rest/email-integration/mailbox/{id}")
    fun getEmailIntegrationStatus(
        @Header("Authorization") authToken: String,
        @Path("id") id: String
    ): Single<EmailIntegrationStatusResponse>

    /**
     * Only lastMessage and contactDetails can be requested here, and both default to true.
     */
    @POST("rest/bot-conversations/search")
    fun postSearchChatbotConversations(
        @Header("Authorization") authToken: String,
        @Body body: SearchConversationsRequest,
        @Query("lastMessage") withLastMessage: Boolean = true,
        @Query("contactDetails") withContactDetails: Boolean = true
    ): Single<ConversationItems<ConversationResponse>>
}
