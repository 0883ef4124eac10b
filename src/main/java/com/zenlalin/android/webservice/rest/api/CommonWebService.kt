/*
 * Retrofit endpoints for server status, the file upload configuration, generating seeded chats and
 * Shopify onboarding. All except the status check take an Authorization value.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.common.GenerateChatsRequest
import com.zenlalin.android.webservice.rest.data.response.common.FileUploadResponse
import com.zenlalin.android.webservice.rest.data.response.common.widgetActivationUrl.ShopifyOnboardingResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface CommonWebService {

    /**
     * Has no Authorization header, and parses the body into Any, so callers get only whether the
     * server answered successfully.
     */
    @GET("status")
    fun getServerStatus(): Single<Any>

    @GET("rest/files/upload/config")
    fun getFileUploadConfig(@Header("Authorization") authToken: String): Single<FileUploadResponse>

    /**
     * Posts a generate-chats request to the seeder path and returns only completion or an error.
     */
    @POST("rest/_seeder/seed")
    fun postGenerateChats(
        @Header("Authorization") authToken: String,
        @Body generateChatsRequest: GenerateChatsRequest,
    ): Completable

    @GET("rest/shopify/onboarding")
    fun getShopifyOnboarding(
        @Header("Authorization") authToken: String,
    ): Single<ShopifyOnboardingResponse>
}
