/*
 * Fetches a static JSON file without an auth-token header, with the language filling the file
 * name. For example, "en" requests data/package-features/en.json.
 */
package cz.evlera.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.response.subscription.SubscriptionPackagesFeatureWrapperResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface WebDataWebService {
    /* Web's re-served data */
    @GET("data/package-features/{lang}.json")
    fun getPackageFeatures(
        @Path("lang") language: String
    ): Single<SubscriptionPackagesFeatureWrapperResponse>
}
