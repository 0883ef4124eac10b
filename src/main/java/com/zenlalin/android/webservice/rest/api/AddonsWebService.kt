/*
 * Declares the Retrofit endpoints for addons. getAddons fetches the addon list for a timezone and
 * language. postAddonsRenderSection posts a render request for one section of one addon. Both send
 * the token in the Authorization header.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.addon.AddonRenderSectionRequest
import com.zenlalin.android.webservice.rest.data.response.addons.AddonResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AddonsWebService {

    @GET("rest/addons/v2/list")
    fun getAddons(
        @Header("Authorization") authToken: String,
        @Query("timezone") timeZone: String,
        @Query("lang") lang: String
    ): Single<List<AddonResponse>>

    @POST("rest/addons/{id}/render/{section}")
    fun postAddonsRenderSection(
        @Header("Authorization") authToken: String?,
        @Path("id") id: String,
        @Path("section") section: String,
        @Query("timezone") timeZone: String,
        @Query("lang") lang: String,
        @Body request: AddonRenderSectionRequest
    ): Single<Response<ResponseBody>>

}
