/*
 * Declares one authorized GET that returns the account's usage figures.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.response.usage.UsageResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface UsageWebservice {

    @GET("rest/usage")
    fun getUsage(
        @Header("Authorization") authToken: String
    ): Single<UsageResponse>
}
