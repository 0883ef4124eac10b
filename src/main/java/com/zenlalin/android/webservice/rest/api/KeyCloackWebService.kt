/*
 * Retrofit calls to an OpenID token server, each returning an RxJava Single: read the discovery
 * document, then get tokens by authorization code, by password, or by refresh token.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.auth.KeyCloakDiscoveryDocumentResponse
import com.zenlalin.android.webservice.rest.data.response.user.KeyCloackTokenResponse

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * OpenID calls; every URL comes whole from the discovery document or the stored token URL.
 */
interface KeyCloackWebService {

    @GET
    fun getDiscoveryDocument(@Url url: String): Single<KeyCloakDiscoveryDocumentResponse>

    /**
     * Form-encoded code exchange; grantType defaults to authorization_code, so callers pass only
     * the code, its verifier and the client id.
     */
    @FormUrlEncoded
    @POST
    fun getToken(
        @Url url: String,
        @Field("code") code: String,
        @Field("code_verifier") codeVerifier: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String = "authorization_code",
    ): Single<KeyCloackTokenResponse>

    /**
     * The password goes as a form field; the grant type defaults to password.
     */
    @FormUrlEncoded
    @POST
    fun getTokenGrantTypePassword(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("username") username: String,
        @Field("password") userPassword: String,
        @Field("grant_type") grantType: String = "password",
    ): Single<KeyCloackTokenResponse>

    /**
     * Trades a refresh token for new tokens; the grant type defaults to refresh_token.
     */
    @FormUrlEncoded
    @POST
    fun postRefreshToken(
        @Url url: String,
        @Field("refresh_token") refreshToken: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String = "refresh_token",
    ): Single<KeyCloackTokenResponse>
}
