/*
 * Declares the Retrofit endpoints for listing, creating, updating and deleting shortcuts, each
 * sending the token in the auth-token header. Create and update send the same request type and
 * decode the returned shortcut into ShortcutResponse.
 */
package cz.evlera.zenlalin.android.webservice.rest.api

import cz.evlera.zenlalin.android.webservice.rest.constants.AUTH_HEADER
import cz.evlera.zenlalin.android.webservice.rest.request.shortcut.ShortcutUpdateRequest
import cz.evlera.zenlalin.android.webservice.rest.response.shortcuts.ShortcutResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * WebService for shortcuts'  endpoints.
 */
interface ShortcutsWebService {
    /**
     * Shortcuts Endpoints
     */
    @GET("rest/shortcuts")
    fun getShortcuts(
        @Header(AUTH_HEADER) authToken: String
    ): Single<List<ShortcutResponse>>

    @POST("rest/shortcuts")
    fun postCreateShortcut(
        @Header(AUTH_HEADER) authToken: String, @Body shortcut: ShortcutUpdateRequest
    ): Single<ShortcutResponse>

    /**
     * The id is substituted into the {id} path segment, so 42 gives rest/shortcuts/42.
     */
    @PATCH("rest/shortcuts/{id}")
    fun patchUpdateShortcut(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") shortcutId: Long,
        @Body shortcut: ShortcutUpdateRequest
    ): Single<ShortcutResponse>

    /**
     * Completable signals only completion or error, and no shortcut is returned.
     */
    @DELETE("rest/shortcuts/{id}")
    fun deleteShortcut(
        @Header(AUTH_HEADER) authToken: String,
        @Path("id") shortcutId: Long
    ): Completable
}
