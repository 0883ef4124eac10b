/*
 * Retrofit endpoints that create, list, update and delete contact properties.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.contactproperty.ContactPropertyPatchRequest
import com.zenlalin.android.webservice.rest.data.request.contactproperty.ContactPropertyPostRequest
import com.zenlalin.android.webservice.rest.data.response.contactproperty.ContactPropertyResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface ContactPropertyWebService {

    /**
     * Returns the property as parsed from the server's response, so the caller gets its
     * server-side id and values.
     */
    @POST("rest/properties")
    fun postContactProperty(
        @Header("Authorization") authToken: String,
        @Body postRequest: ContactPropertyPostRequest,
    ): Single<ContactPropertyResponse>

    @GET("rest/properties")
    fun getContactProperties(
        @Header("Authorization") authToken: String,
    ): Single<List<ContactPropertyResponse>>

    /**
     * Returns a Completable, so a successful delete gives no body.
     */
    @DELETE("rest/properties/{id}")
    fun deleteContactProperty(
        @Header("Authorization") authToken: String,
        @Path("id") contactPropertyId: String,
    ): Completable

    /**
     * Unlike the delete call, the patch returns the updated property, parsed from the response.
     */
    @PATCH("rest/properties/{id}")
    fun patchContactProperty(
        @Header("Authorization") authToken: String,
        @Path("id") contactPropertyId: String,
        @Body update: ContactPropertyPatchRequest,
    ): Single<ContactPropertyResponse>
}
