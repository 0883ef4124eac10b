/*
 * Reads conversation statistics for a range string passed through unchanged, using the
 * caller-supplied Authorization value, and parses them into one response type.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.response.conversation.ConversationStatsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ConversationAnalyticsWebService {

    @GET("rest/analytics-api/v1/conversations/stats")
    fun getConversationStats(
        @Header("Authorization") authToken: String,
        @Query("range") range: String,
    ): Single<ConversationStatsResponse>
}
