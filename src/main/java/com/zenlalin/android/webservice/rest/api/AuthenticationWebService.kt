/*
 * Retrofit endpoints for the connect call, password change and device removal. Each takes a
 * caller-supplied Authorization value and returns a Completable, so response bodies are ignored.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.settings.LangRequest
import com.zenlalin.android.webservice.rest.data.request.user.PasswordUpdateRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthenticationWebService {

    /**
     * Sends the language request body along with the connect call.
     */
    @POST("rest/auth/connect")
    fun postConnect(
        @Header("Authorization") authToken: String,
        @Body langRequest: LangRequest,
    ): Completable

    @PATCH("rest/user")
    fun patchUpdateUserPassword(
        @Header("Authorization") authToken: String,
        @Body updatePasswordRequest: PasswordUpdateRequest,
    ): Completable

    /**
     * Platform and device token both go into the path. Retrofit URL-encodes path values, so a
     * token containing a slash still forms one path segment.
     */
    @DELETE("rest/pushky/devices/{platform}/{token}")
    fun deleteLogout(
        @Header("Authorization") authToken: String,
        @Path("platform") platform: String,
        @Path("token") deviceToken: String,
    ): Completable
}
