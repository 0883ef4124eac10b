/*
 * Declares the Retrofit endpoints for AI sources: search lists them, postSource creates one,
 * patchSource updates one by id, deleteSource removes it and postRefreshSource asks the server to
 * refresh it. Every call takes a non-null token for the Authorization header.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.aichatbot.AiSourcePostPatchRequest
import com.zenlalin.android.webservice.rest.data.response.aichatbot.AiSourceResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface AiSourcesWebService {

    /**
     * This search is a POST with no body and no filter parameters.
     */
    @POST("rest/automation/ai-sources/sources/search")
    fun postSearchSources(
        @Header("Authorization") authToken: String
    ) : Single<List<AiSourceResponse>>

    @POST("rest/automation/ai-sources/sources")
    fun postSource(
        @Header("Authorization") authToken: String,
        @Body request: AiSourcePostPatchRequest
    ) : Single<Response<AiSourceResponse>>

    @PATCH("rest/automation/ai-sources/sources/{id}")
    fun patchSource(
        @Header("Authorization") authToken: String,
        @Path("id") id: String,
        @Body request: AiSourcePostPatchRequest
    ) : Single<Response<AiSourceResponse>>

    @DELETE("rest/automation/ai-sources/sources/{id}")
    fun deleteSource(
        @Header("Authorization") authToken: String,
        @Path("id") id: String
    ) : Completable

    @POST("rest/automation/ai-sources/sources/{id}/refresh")
    fun postRefreshSource(
        @Header("Authorization") authToken: String,
        @Path("id") id: String
    ) : Completable

}
