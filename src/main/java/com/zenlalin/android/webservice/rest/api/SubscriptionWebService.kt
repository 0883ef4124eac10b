/*
 * Declares endpoints that read the current package, the billing subscription, the available
 * packages with pricing, and package features by language, and switch the account to the free
 * package.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.response.subscription.SubscriptionPackagePricingResponse
import com.zenlalin.android.webservice.rest.data.response.subscription.SubscriptionPackageResponse
import com.zenlalin.android.webservice.rest.data.response.subscription.SubscriptionPackagesFeatureWrapperResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Query

interface SubscriptionWebService {

    @GET("rest/package")
    fun getPackage(
        @Header("Authorization") authToken: String
    ): Single<SubscriptionPackageResponse>

    /**
     * The raw Response is returned, so the status and body reach the caller unconverted.
     */
    @GET("rest/billing/subscription")
    fun getBillingSubscription(
        @Header("Authorization") authToken: String
    ): Single<Response<ResponseBody>>


    @GET("rest/packages")
    fun getPackages(
        @Header("Authorization") authToken: String
    ): Single<List<SubscriptionPackagePricingResponse>>

    /**
     * Retrofit matches parameters by annotation, not by position, so lang coming before the header
     * has no effect on the request.
     */
    @GET("rest/packages/features")
    fun getPackageFeatures(
        @Query("lang") lang: String,
        @Header("Authorization") authToken: String
    ): Single<List<SubscriptionPackagesFeatureWrapperResponse>>

    /**
     * The PATCH carries no body; the path alone selects the free package.
     */
    @PATCH("rest/package/free")
    fun patchFreeSubscription(
        @Header("Authorization") authToken: String
    ): Completable
}
