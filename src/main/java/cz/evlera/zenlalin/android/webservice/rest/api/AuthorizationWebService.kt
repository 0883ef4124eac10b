/*
 * Declares Retrofit calls for signing in, re-verifying a session, signing out a device and
 * changing a password. Login and verify return a LoginResponse, while the other calls pass the
 * caller's token in the auth-token header. postLogin and postVerifyUserToken both use POST
 * auth/verify, so only the serialized body type tells them apart.
 */
package cz.evlera.zenlalin.android.webservice.rest.api

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.webservice.rest.request.auth.LoginCommonRequest
import cz.evlera.zenlalin.android.webservice.rest.request.auth.LoginGoogleRequest
import cz.evlera.zenlalin.android.webservice.rest.request.auth.RefreshTokenRequest
import cz.evlera.zenlalin.android.webservice.rest.request.user.PasswordUpdateRequest
import cz.evlera.zenlalin.android.webservice.rest.response.user.LoginResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface AuthorizationWebService {

    /**
     * Login with common credentials
     */
    @POST("auth/verify")
    fun postLogin(@Body request: LoginCommonRequest): Single<LoginResponse>

    /**
     * Google login
     */
    @POST("auth/google")
    fun postGoogleLogin(@Body request: LoginGoogleRequest): Single<LoginResponse>

    /**
     * Retrofit URL-encodes both path values, so a device token containing a slash is still sent as
     * one segment. The Completable carries no response body.
     */
    @DELETE("rest/user/devices/{platform}/{token}")
    fun deleteLogout(@Header("auth-token") authToken: String,
                     @Path("platform") platform: String,
                     @Path("token") token: String): Completable

    /**
     * Verify user and refresh user token
     */
    @POST("auth/verify")
    fun postVerifyUserToken(@Body request: RefreshTokenRequest): Single<LoginResponse>

    @PATCH("rest/user")
    fun patchUpdateUserPassword(@Header("auth-token") authToken: String, @Body request: PasswordUpdateRequest): Single<Agent>

}
