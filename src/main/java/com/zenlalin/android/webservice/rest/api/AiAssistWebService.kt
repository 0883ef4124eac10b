/*
 * Retrofit endpoints for the AI assist feature. One lists the available actions for a language,
 * and the other posts a transform request. Each returns a Single of the parsed response.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.aiassist.AiAssistTransformRequest
import com.zenlalin.android.webservice.rest.data.response.aiassist.AiAssistOptionResponse
import com.zenlalin.android.webservice.rest.data.response.aiassist.AiAssistTransformResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AiAssistWebService {

    @POST("rest/ai-assist/transform")
    fun postAiAssistTransform(
        @Header("Authorization") authToken: String,
        @Body aiAssistTransformRequest: AiAssistTransformRequest,
    ): Single<AiAssistTransformResponse>

    /**
     * The language is sent as a query parameter, for example rest/ai-assist/actions?language=xx.
     */
    @GET("rest/ai-assist/actions")
    fun getAiAssistActions(
        @Header("Authorization") authToken: String,
        @Query("language") language: String,
    ): Single<List<AiAssistOptionResponse>>
}
