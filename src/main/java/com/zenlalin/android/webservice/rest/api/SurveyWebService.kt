/*
 * Declares one Retrofit endpoint that posts a survey answer. The token may be null, and the call
 * reports only completion or failure.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.survey.SurveyRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SurveyWebService {

    @POST("rest/survey/answer")
    fun postSurveyAnswer(
        @Header("Authorization") authToken: String?,
        @Body request: SurveyRequest
    ): Completable
}
