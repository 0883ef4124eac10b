/*
 * Declares product-news calls, each sending the auth-token header and a platform query that
 * defaults to android. They fetch the news list and the unread count for a language, and post a
 * confirmation.
 */
package cz.evlera.zenlalin.android.webservice.rest.api

import cz.evlera.zenlalin.android.webservice.rest.response.productnews.ProductNewsResponse
import cz.evlera.zenlalin.android.webservice.rest.response.productnews.ProductNewsUnreadCountResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ProductNewsWebService {

    @GET("rest/product-news")
    fun getProductsNews(@Header("auth-token") authToken: String,
                        @Query("lang") lang: String,
                        @Query("platform") platform: String = "android"):
            Single<List<ProductNewsResponse>>

    @GET("rest/product-news/unread-count")
    fun getProductNewsUnreadCount(@Header("auth-token") authToken: String,
                                  @Query("lang") lang: String,
                                  @Query("platform") platform: String = "android"):
            Single<ProductNewsUnreadCountResponse>

    /**
     * Sends no body and no lang value; with defaults, the request is POST
     * rest/product-news/confirm?platform=android.
     */
    @POST("rest/product-news/confirm")
    fun postProductNewsConfirm(@Header("auth-token") authToken: String,
                               @Query("platform") platform: String = "android"): Completable

}
