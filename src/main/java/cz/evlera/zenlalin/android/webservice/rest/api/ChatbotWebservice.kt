/*
 * Declares chatbot endpoints, each authenticated by the auth-token header. They list, read,
 * create, patch and delete bots, read templates, and fetch statistics from a separate
 * analytics-api path. Most calls return converted response types, but template-by-id hands back
 * the raw HTTP response.
 */
package cz.evlera.zenlalin.android.webservice.rest.api

import cz.evlera.zenlalin.android.webservice.rest.request.chatbot.ChatbotPatchRequest
import cz.evlera.zenlalin.android.webservice.rest.request.user.ChatbotActiveUpdateRequest
import cz.evlera.zenlalin.android.webservice.rest.response.chatbot.ChatbotResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chatbot.ChatbotSimpleTemplateResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chatbot.ChatbotStatisticsResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chatbot.ChatbotTemplateResponse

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
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatbotWebservice {

    @GET("rest/chatbot/bots")
    fun getChatbots(@Header("auth-token") authToken: String): Single<List<ChatbotResponse>>

    /**
     * Kotlin callers that omit fields send the single value summary,lastUpdate. Range r and
     * timezone t are sent as given, so the query becomes
     * ?range=r&timezone=t&fields=summary,lastUpdate with Retrofit's URL encoding applied.
     */
    @GET("rest/analytics-api/v1/chatbot/stats")
    fun getChatbotSummaryStatistics(@Header("auth-token") authToken: String,
                                    @Query("range") range: String,
                                    @Query("timezone") timezone: String,
                                    @Query("fields") fields: String = "summary,lastUpdate")
    : Single<ChatbotStatisticsResponse>

    @GET("rest/chatbot/bots/{id}")
    fun getChatbotById(@Header("auth-token") authToken: String,
                       @Path("id") id: String): Single<ChatbotTemplateResponse>

    /**
     * The body is a prebuilt OkHttp RequestBody, so no converter runs; the caller supplies both
     * the content and its media type.
     */
    @POST("rest/chatbot/bots")
    fun postChatbot(
            @Header("auth-token") authToken: String,
            @Body request: RequestBody): Single<ChatbotTemplateResponse>

    /**
     * Wrapping the result in Response<ResponseBody> means a non-2xx status still reaches onSuccess
     * instead of failing the Single. Callers must check isSuccessful, read the raw body themselves
     * and close it.
     */
    @GET("rest/chatbot/templates/{id}")
    fun getChatbotTemplateById(@Header("auth-token") authToken: String,
                               @Path("id") id: String,
                               @Query("lang") lang: String): Single<Response<ResponseBody>>

    @GET("rest/chatbot/templates")
    fun getChatbotTemplates(@Header("auth-token") authToken: String,
                            @Query("lang") lang: String): Single<List<ChatbotSimpleTemplateResponse>>

    @PATCH("rest/chatbot/bots/{id}")
    fun patchChatbotById(@Header("auth-token") authToken: String,
                         @Path("id") id: String,
                         @Body request: ChatbotPatchRequest): Single<ChatbotTemplateResponse>

    /**
     * Uses the same PATCH path as patchChatbotById but sends a ChatbotActiveUpdateRequest body and
     * converts no response; the Completable only signals success.
     */
    @PATCH("rest/chatbot/bots/{id}")
    fun patchChatbot(@Header("auth-token") authToken: String,
                     @Path("id") id: String,
                         @Body request: ChatbotActiveUpdateRequest): Completable

    @DELETE("rest/chatbot/bots/{id}")
    fun deleteChatbotById(@Header("auth-token") authToken: String,
                          @Path("id") id: String): Completable
}
