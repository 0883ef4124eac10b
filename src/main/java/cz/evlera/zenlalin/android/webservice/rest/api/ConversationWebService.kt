/*
 * Declares the conversation endpoints under rest/v2/conversations, each taking the caller's token
 * in the auth-token header. They cover reading a conversation, its messages and visited paths, and
 * changes such as sending, uploading, joining, leaving, read flags, assignment, closing, search,
 * transcripts and the auto-close reset. Several Kotlin parameter names differ from the query names
 * sent, and the annotation string is what the server sees. For example, getConversationById called
 * with only token and id sends lastMessage=true, unreadInfo=false, visitorDetails=true,
 * readInfo=true and contactDetails=true.
 */
package cz.evlera.zenlalin.android.webservice.rest.api

import cz.evlera.zenlalin.android.data.conversation.ConversationResponse
import cz.evlera.zenlalin.android.data.visitor.VisitedPage
import cz.evlera.zenlalin.android.webservice.rest.request.chat.SendMessageRequest
import cz.evlera.zenlalin.android.webservice.rest.request.chat.UploadFinishRequest
import cz.evlera.zenlalin.android.webservice.rest.request.common.IdWrapperRequest
import cz.evlera.zenlalin.android.webservice.rest.request.conversation.ConversationUnreadRequest
import cz.evlera.zenlalin.android.webservice.rest.request.conversation.EmailTranscriptRequest
import cz.evlera.zenlalin.android.webservice.rest.request.conversation.SearchConversationsRequest
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chat.UploadInitResponse
import cz.evlera.zenlalin.android.webservice.rest.response.common.ConfirmationResponse
import cz.evlera.zenlalin.android.webservice.rest.response.common.Items
import cz.evlera.zenlalin.android.webservice.rest.response.conversation.ConversationItems

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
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
 * Kotlin callers that omit a defaulted argument get its declared value before Retrofit builds the
 * request.
 */
interface ConversationWebService {

    //#region GET

    @GET("rest/v2/conversations/{id}")
    fun getConversationById(@Header("auth-token") authToken: String,
                            @Path("id") id: String,
                            @Query("lastMessage") lastMessage: Boolean = true,
                            @Query("unreadInfo") unreadMessages: Boolean = false,
                            @Query("visitorDetails") withVisitorDetails: Boolean = true,
                            @Query("readInfo") readInfo: Boolean = true,
                            @Query("contactDetails") withContactDetails: Boolean = true)
            : Single<ConversationResponse>

    /**
     * size and order are sent as given. after is typed Any?, so Retrofit turns a non-null value
     * into text and leaves the after parameter out entirely when it is null.
     */
    @GET("rest/v2/conversations/{id}/messages")
    fun getMessagesById(@Header("auth-token") authToken: String,
                        @Path("id") id: String,
                        @Query("size") size: Int,
                        @Query("order") order: String,
                        @Query("after") after: Any?): Single<Items<ChatMessageResponse>>

    /**
     * Uses the same size and order query shape as getMessagesById, but has no after value and
     * returns VisitedPage items.
     */
    @GET("rest/v2/conversations/{id}/paths")
    fun getPaths(@Header("auth-token") authToken: String,
                 @Path("id") id: String,
                 @Query("size") size: Int,
                 @Query("order") order: String): Single<Items<VisitedPage>>

    //#endregion !GET

    //#region POST, PATCH

    @POST("rest/v2/conversations/{id}")
    fun postSendMessage(@Header("auth-token") authToken: String,
                        @Path("id") id: String,
                        @Body request: SendMessageRequest): Single<ChatMessageResponse>

    /**
     * Takes only the conversation id. Together with postSendFile and postUploadFinish, it makes up
     * the upload calls of this interface.
     */
    @POST("rest/v2/conversations/{id}/upload-init")
    fun postUploadInit(@Header("auth-token") authToken: String,
                       @Path("id") conversationId: String): Single<UploadInitResponse>

    @Multipart
    @POST
    fun postSendFile(
            @Header("auth-token") authToken: String,
            @Url url: String,
            @Part filePart: MultipartBody.Part): Single<ConfirmationResponse>

    /**
     * conversationId fills the path, uploadToken is sent as the token query value, and the body
     * carries an UploadFinishRequest. Success yields the resulting ChatMessageResponse.
     */
    @POST("rest/v2/conversations/{id}/upload-finish")
    fun postUploadFinish(@Header("auth-token") authToken: String,
                         @Path("id") conversationId: String,
                         @Query("token") uploadToken: String,
                         @Body body: UploadFinishRequest): Single<ChatMessageResponse>

    /**
     * The enforce flag is sent as the required query value, for example required=true.
     */
    @PATCH("rest/v2/conversations/{id}/join")
    fun patchJoinChat(@Header("auth-token") authToken: String,
                      @Path("id") id: String,
                      @Query("required") enforce: Boolean): Single<ConfirmationResponse>

    /**
     * Leave, like close below, needs only the id and returns a ConfirmationResponse.
     */
    @PATCH("rest/v2/conversations/{id}/leave")
    fun patchLeaveChat(@Header("auth-token") authToken: String,
                       @Path("id") id: String): Single<ConfirmationResponse>

    @PATCH("rest/v2/conversations/{id}/read")
    fun patchConversationRead(@Header("auth-token") authToken: String,
                              @Path("id") conversationId: String): Single<ConfirmationResponse>

    /**
     * Unlike the read call above, this returns only a Completable and also needs a
     * ConversationUnreadRequest body.
     */
    @PATCH("rest/v2/conversations/{id}/unread")
    fun patchConversationUnread(@Header("auth-token") authToken: String,
                                @Path("id") conversationId: String,
                                @Body request:ConversationUnreadRequest): Completable

    /**
     * Assign and unassign share the IdWrapperRequest body shape and differ only in the final path
     * segment.
     */
    @PATCH("rest/v2/conversations/{id}/assign")
    fun patchAssignConversation(@Header("auth-token") authToken: String,
                                @Path("id") id: String,
                                @Body request: IdWrapperRequest): Single<ConfirmationResponse>

    @PATCH("rest/v2/conversations/{id}/unassign")
    fun patchUnAssignConversation(@Header("auth-token") authToken: String,
                                  @Path("id") id: String,
                                  @Body request: IdWrapperRequest): Single<ConfirmationResponse>

    @PATCH("rest/v2/conversations/{id}/close")
    fun patchCloseConversation(@Header("auth-token") authToken: String,
                               @Path("id") id: String): Single<ConfirmationResponse>

    /**
     * autoClose has no default and follows defaulted parameters, so Kotlin callers must name it. A
     * call passing token, body and autoClose = false sends lastMessage=true, unreadInfo=true,
     * contactDetails=true, filterUnserved=false, visitorDetails=true and autoClose=false. Note
     * that unreadInfo defaults to true here but to false in getConversationById.
     */
    @POST("rest/v2/conversations/search")
    fun postSearchConversations(@Header("auth-token") authToken: String,
                                @Body body: SearchConversationsRequest,
                                @Query("lastMessage") withLastMessage: Boolean = true,
                                @Query("unreadInfo") withUnreadMessages: Boolean = true,
                                @Query("contactDetails") withContactDetails: Boolean = true,
                                @Query("filterUnserved") filterUnServed: Boolean = false,
                                @Query("visitorDetails") visitorDetails: Boolean = true,
                                @Query("autoClose") autoClose: Boolean)
            : Single<ConversationItems<ConversationResponse>>

    /**
     * The ssApiKey argument goes into the x-recaptcha-disable header alongside auth-token, and
     * conversationId fills the path. Everything else travels in the EmailTranscriptRequest body.
     */
    @POST("rest/v2/conversations/{id}/transcript")
    fun postEmailTranscript(@Header("auth-token") authToken: String,
                            @Header("x-recaptcha-disable") ssApiKey: String,
                            @Path("id") conversationId: String,
                            @Body request: EmailTranscriptRequest): Single<ConfirmationResponse>

    /**
     * Has no path id and no body, so it addresses the collection-level reset-auto-close path and
     * reports only completion.
     */
    @POST("rest/v2/conversations/reset-auto-close")
    fun postResetAutoClose(@Header("auth-token") authToken: String): Completable

    //#endregion !POST, PATCH

}
