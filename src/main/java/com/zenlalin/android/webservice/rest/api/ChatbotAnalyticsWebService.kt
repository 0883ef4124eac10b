/*
 * Retrofit endpoints for chatbot, auto-message and AI chatbot statistics. Every call takes a range
 * query string that is passed through to the server unchanged. Some paths serve several methods
 * that differ only in query values and in the response type used to parse the result. The fields
 * query selects which parts the server returns.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.AiChatbotStatisticsForAllBotsResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.AutoMessageStatisticsResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotInteractionsStatisticsAggregatedResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotInteractionsStatisticsWrapperResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotStatisticsForAllAutoMessagesResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotStatisticsForAllBotsResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotStatisticsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatbotAnalyticsWebService {

    /**
     * Shares its path with getChatbotSummaryStatistics but sends no fields or timezone, and parses
     * the result as statistics for all bots.
     */
    @GET("rest/analytics-api/v1/chatbot/stats")
    fun getChatbotsStatistics(
        @Header("Authorization") authToken: String,
        @Query("range") range: String,
    ): Single<ChatbotStatisticsForAllBotsResponse>

    /**
     * Kotlin fills in the default before the call reaches Retrofit, so fields=summary,lastUpdate
     * is sent unless the caller overrides it. The timezone is always sent.
     */
    @GET("rest/analytics-api/v1/chatbot/stats")
    fun getChatbotSummaryStatistics(
        @Header("Authorization") authToken: String,
        @Query("range") range: String,
        @Query("timezone") timezone: String,
        @Query("fields") fields: String = "summary,lastUpdate",

        ): Single<ChatbotStatisticsResponse>

    /**
     * Statistics for all auto-messages over the range. Results for a single message come from the
     * id variants below.
     */
    @GET("rest/analytics-api/v1/auto-messages/stats")
    fun getAutoMessagesStatistics(
        @Header("Authorization") authToken: String,
        @Query("range") range: String,
    ): Single<ChatbotStatisticsForAllAutoMessagesResponse>

    /**
     * The id goes into the path, so the result covers one auto-message.
     */
    @GET("rest/analytics-api/v1/auto-messages/stats/{id}")
    fun getAutoMessagesStatisticsById(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Query("range") range: String,
    ): Single<AutoMessageStatisticsResponse>

    /**
     * The default fields value is bots, so by default the request asks for per-bot AI chatbot
     * statistics.
     */
    @GET("rest/analytics-api/v1/ai-chatbot/stats")
    fun getAiChatbotStatistics(
        @Header("Authorization") authToken: String,
        @Query("range") range: String,
        @Query("fields") fields: String = "bots",
    ): Single<AiChatbotStatisticsForAllBotsResponse>

    /**
     * Parsed into the same response type as the summary call, but for the one bot named in the
     * path.
     */
    @GET("rest/analytics-api/v1/chatbot/stats/{id}")
    fun getChatbotStatisticsById(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Query("range") range: String,
    ): Single<ChatbotStatisticsResponse>

    /**
     * Per-bot interaction statistics, wrapped in its own response type.
     */
    @GET("rest/analytics-api/v1/chatbot/stats/{id}/interactions")
    fun getChatbotInteractionStatistics(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Query("range") range: String,
    ): Single<ChatbotInteractionsStatisticsWrapperResponse>

    /**
     * Chatbot aggregated statistics use the same response type as the auto-message aggregated call
     * below, so one parser can handle both.
     */
    @GET("rest/analytics-api/v1/chatbot/stats/{id}/aggregated")
    fun getChatbotAggregatedStatistics(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Query("range") range: String,
    ): Single<ChatbotInteractionsStatisticsAggregatedResponse>

    /**
     * Mirrors the chatbot aggregated path under auto-messages.
     */
    @GET("rest/analytics-api/v1/auto-messages/stats/{id}/aggregated")
    fun getAutoMessageAggregatedStatistics(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Query("range") range: String,
    ): Single<ChatbotInteractionsStatisticsAggregatedResponse>
}
