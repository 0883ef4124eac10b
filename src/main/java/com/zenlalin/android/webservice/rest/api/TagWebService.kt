/*
 * Declares endpoints that list, create, update and delete tags under rest/tags/v1/tags. Single-tag
 * calls address the tag by a Long id in the path.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.tag.TagSaveOrUpdateRequest
import com.zenlalin.android.webservice.rest.data.response.tag.TagResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface TagWebService {

    @GET("rest/tags/v1/tags")
    fun getTags(
        @Header("Authorization") authToken: String
    ): Single<List<TagResponse>>

    /**
     * Create and update share TagSaveOrUpdateRequest and each returns the stored TagResponse.
     */
    @POST("rest/tags/v1/tags")
    fun postTag(
        @Header("Authorization") authToken: String,
        @Body request: TagSaveOrUpdateRequest
    ): Single<TagResponse>

    @PATCH("rest/tags/v1/tags/{id}")
    fun patchTag(
        @Header("Authorization") authToken: String,
        @Path("id") id: Long,
        @Body request: TagSaveOrUpdateRequest
    ): Single<TagResponse>

    /**
     * Deletion returns only completion or an error, with no body.
     */
    @DELETE("rest/tags/v1/tags/{id}")
    fun deleteTag(
        @Header("Authorization") authToken: String,
        @Path("id") id: Long
    ): Completable
}
