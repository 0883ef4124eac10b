/*
 * Declares general app endpoints: a status check, app initialization data, mobile file-size
 * limits, a Shopify onboarding fetch and a chat-seeding post. Every call except the status check
 * sends the auth-token header.
 */
package cz.evlera.zenlalin.android.webservice.rest.api

import cz.evlera.zenlalin.android.webservice.rest.request.common.GenerateChatsRequest
import cz.evlera.zenlalin.android.webservice.rest.response.chat.SizeLimitsResponse
import cz.evlera.zenlalin.android.webservice.rest.response.common.AppInitResponse
import cz.evlera.zenlalin.android.webservice.rest.response.common.widgetActivationUrl.ShopifyOnboardingResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CommonWebService {

    /**
     * Sends no auth header and returns an untyped Any, so callers can rely on success versus error
     * but not on any declared body shape.
     */
    @GET("status")
    fun getServerStatus(): Single<Any>

    @GET("rest/app/init")
    fun getAppInit(@Header("auth-token") authToken: String): Single<AppInitResponse>

    @GET("rest/mobile/config")
    fun getFileLimits(@Header("auth-token") authToken: String,
                      @Query("platform") platform: String):
            Single<SizeLimitsResponse>

    @GET("rest/shopify/onboarding")
    fun getShopifyOnboarding(@Header("auth-token") authToken: String):
            Single<ShopifyOnboardingResponse>

    @POST("rest/_seeder/seed")
    fun postGenerateChats(@Header("auth-token") authToken: String,
                          @Body request: GenerateChatsRequest): Completable

}
