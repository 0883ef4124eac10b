/*
 * Declares create, read, update and delete endpoints for shortcuts, plus a usage ping.
 * Single-shortcut calls address the shortcut by a numeric Long id in the path.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.shortcut.ShortcutUpdateRequest
import com.zenlalin.android.webservice.rest.data.response.shortcuts.ShortcutResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ShortcutsWebService {

    @GET("rest/shortcuts")
    fun getShortcuts(
        @Header("Authorization") authToken: String
    ): Single<List<ShortcutResponse>>

    /**
     * Create and update both send ShortcutUpdateRequest and receive the stored ShortcutResponse
     * back.
     */
    @POST("rest/shortcuts")
    fun postCreateShortcut(
        @Header("Authorization") authToken: String,
        @Body request: ShortcutUpdateRequest
    ): Single<ShortcutResponse>

    @PATCH("rest/shortcuts/{id}")
    fun patchUpdateShortcut(
        @Header("Authorization") authToken: String,
        @Path("id") id: Long,
        @Body request: ShortcutUpdateRequest
    ): Single<ShortcutResponse>

    @DELETE("rest/shortcuts/{id}")
    fun deleteShortcut(
        @Header("Authorization") authToken: String,
        @Path("id") id: Long
    ): Completable

    /**
     * The POST has no body; the path alone marks the shortcut as used.
     */
    @POST("rest/shortcuts/{id}/used")
    fun postShortcutUsed(
        @Header("Authorization") authToken: String,
        @Path("id") id: Long
    ): Completable
}
