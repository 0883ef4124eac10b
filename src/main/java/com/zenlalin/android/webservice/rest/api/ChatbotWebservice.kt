/*
 * Retrofit endpoints for chatbots, their templates and their actions. Some calls exchange raw
 * OkHttp bodies rather than typed models: creating and replacing a bot take a RequestBody, and
 * reading a bot or a template returns the raw Response. The caller must serialize those request
 * bodies and parse those responses itself. One path, rest/chatbot/bots/{id}, is read both raw and
 * as an AiChatbotResponse.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.contract.ChatbotAddonContract
import com.zenlalin.android.webservice.rest.data.request.user.ChatbotActiveUpdateRequest
import com.zenlalin.android.webservice.rest.data.response.aichatbot.AiChatbotResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.ChatbotResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.ChatbotSimpleTemplateResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.ChatbotTemplateResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatbotWebservice {

    /**
     * Retrofit expands a list query into repeated parameters, so [A, B] becomes
     * groupType=A&groupType=B. An empty list adds no groupType parameter.
     */
    @GET("rest/chatbot/bots")
    fun getChatbots(
        @Header("Authorization") authToken: String,
        @Query("groupType") groupTypes: List<String>,
    ): Single<List<ChatbotResponse>>

    /**
     * Kotlin fills in handover_v2=true unless the caller passes false, so the query is always
     * present.
     */
    @PATCH("rest/chatbot/bots/{id}")
    fun patchChatbot(
        @Header("Authorization") authToken: String,
        @Path("id") chatbotId: String,
        @Body chatbotActiveUpdateRequest: ChatbotActiveUpdateRequest,
        @Query("handover_v2") handoverV2: Boolean = true,
    ): Completable

    @DELETE("rest/chatbot/bots/{id}")
    fun deleteChatbotById(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
    ): Completable

    /**
     * The body goes out exactly as built by the caller, content type included, while the response
     * is parsed as a template.
     */
    @POST("rest/chatbot/bots")
    fun postChatbot(
        @Header("Authorization") authToken: String,
        @Body body: RequestBody,
    ): Single<ChatbotTemplateResponse>

    /**
     * Returns the raw Response, so the caller parses the body (the builder mapper reads it once).
     */
    @GET("rest/chatbot/bots/{id}")
    fun getChatbotById(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
    ): Single<Response<ResponseBody>>

    /**
     * Same path as getChatbotById, but the body is parsed directly into AiChatbotResponse.
     */
    @GET("rest/chatbot/bots/{id}")
    fun getAiChatbotById(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
    ): Single<AiChatbotResponse>

    /**
     * PUT sends the whole bot as a caller-built body, while patchChatbotTitle sends only the given
     * fields.
     */
    @PUT("rest/chatbot/bots/{id}")
    fun putChatbot(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Body body: RequestBody,
    ): Completable

    @PATCH("rest/chatbot/bots/{id}")
    fun patchChatbotTitle(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>,
    ): Completable

    @GET("rest/chatbot/templates")
    fun getChatbotTemplates(
        @Header("Authorization") authToken: String,
        @Query("lang") lang: String,
    ): Single<List<ChatbotSimpleTemplateResponse>>

    /**
     * Returns the raw response, so the caller parses the template body in the same way as
     * getChatbotById.
     */
    @GET("rest/chatbot/templates/{id}")
    fun getChatbotTemplateById(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Query("lang") lang: String,
    ): Single<Response<ResponseBody>>

    /**
     * Action contracts are parsed directly, with the lang query choosing their language.
     */
    @GET("rest/chatbot/actions")
    fun getChatbotActions(
        @Header("Authorization") authToken: String,
        @Query("lang") lang: String,
    ): Single<List<ChatbotAddonContract>>
}
