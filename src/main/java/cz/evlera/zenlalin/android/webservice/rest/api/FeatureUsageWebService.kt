/*
 * Declares feature-usage calls authenticated by the auth-token header. One post records usage and
 * reports only completion, and two reads at account and user scope return differently typed
 * wrappers.
 */
package cz.evlera.zenlalin.android.webservice.rest.api

import cz.evlera.zenlalin.android.webservice.rest.request.featureusage.FeatureUsageRequest
import cz.evlera.zenlalin.android.webservice.rest.response.featureusage.FeatureUsageAccountWrapperResponse
import cz.evlera.zenlalin.android.webservice.rest.response.featureusage.FeatureUsageUserWrapperResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface FeatureUsageWebService {

    @POST("rest/feature-usage")
    fun postFeatureUsage(@Header("auth-token") authToken: String, @Body request: FeatureUsageRequest)
            : Completable

    /**
     * The features string is sent unchanged as one name query value, so several names reach the
     * server only if the caller packs them into that single string. The user variant below works
     * the same way.
     */
    @GET("rest/feature-usage/account")
    fun getFeatureUsageAccount(@Header("auth-token") authToken: String,
                               @Query("name") features: String)
            : Single<FeatureUsageAccountWrapperResponse>

    @GET("rest/feature-usage/user")
    fun getFeatureUsageUser(@Header("auth-token") authToken: String,
                            @Query("name") features: String)
            : Single<FeatureUsageUserWrapperResponse>

}
