package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.user.ChatbotActiveUpdateRequest
import com.zenlalin.android.webservice.rest.data.response.chatbot.ChatbotResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.ChatbotTemplateResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatbotWebservice {

    /**
     * Retrofit repeats the parameter for each element, e.g. groupType=a&groupType=b. An empty list
     * sends no groupType at all.
     */
    @GET("rest/chatbot/bots")
    fun getChatbots(
        @Header("Authorization") authToken: String,
        @Query("groupType") groupTypes: List<String>,
    ): Single<List<ChatbotResponse>>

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
     * The body is a raw RequestBody that goes out unchanged, so the caller sets its content type.
     */
    @POST("rest/chatbot/bots")
    fun postChatbot(
        @Header("Authorization") authToken: String,
        @Body body: RequestBody,
    ): Single<ChatbotTemplateResponse>
}
