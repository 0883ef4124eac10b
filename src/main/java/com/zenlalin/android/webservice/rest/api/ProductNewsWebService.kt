/*
 * Declares endpoints that list product news, count unread items and confirm them as seen. Each
 * call is scoped by a platform query and authorized by the Authorization header.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.response.productnews.ProductNewsResponse
import com.zenlalin.android.webservice.rest.data.response.productnews.ProductNewsUnreadCountResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ProductNewsWebService {

    /**
     * lang is nullable; Retrofit omits a null query value, so a null lang sends only platform.
     * getProductNewsUnreadCount behaves the same way.
     */
    @GET("rest/product-news")
    fun getProductsNews(
        @Header("Authorization") authToken: String,
        @Query("lang") lang: String?,
        @Query("platform") platform: String
    ): Single<List<ProductNewsResponse>>

    @GET("rest/product-news/unread-count")
    fun getProductNewsUnreadCount(
        @Header("Authorization") authToken: String,
        @Query("lang") lang: String?,
        @Query("platform") platform: String
    ): Single<ProductNewsUnreadCountResponse>

    /**
     * The confirmation carries only platform, with no item ids or lang.
     */
    @POST("rest/product-news/confirm")
    fun postProductNewsConfirm(
        @Header("Authorization") authToken: String,
        @Query("platform") platform: String
    ): Completable

}
