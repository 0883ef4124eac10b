/*
 * Declares endpoints that record feature usage with a POST and read the current user's feature
 * usage back with a GET.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.featureusage.FeatureUsageRequest

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface FeatureUsageWebService {

    @POST("rest/feature-usage")
    fun postFeatureUsage(
        @Header("Authorization") authToken: String,
        @Body request: FeatureUsageRequest
    ): Completable

    /**
     * The raw Response is returned without conversion, so the caller must check the status and
     * parse the body itself. features goes out as one "name" query value.
     */
    @GET("rest/feature-usage/user")
    fun getFeatureUsageUser(
        @Header("Authorization") authToken: String,
        @Query("name") features: String
    ): Single<Response<ResponseBody>>
}
