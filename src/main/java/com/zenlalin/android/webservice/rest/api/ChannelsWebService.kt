/*
 * Retrofit endpoints for listing, reading, adding and deleting messaging channels. All of them
 * take the Authorization value as a plain string. Channel-specific calls address a channel by its
 * type and id together.
 */
package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.request.settings.FacebookChannelsRequest
import com.zenlalin.android.webservice.rest.data.response.chat.ChannelResponse
import com.zenlalin.android.webservice.rest.data.response.settings.ChannelsWrapperResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ChannelsWebService {

    /**
     * Parses each list entry as ChannelResponse. getChannelsList reads the same path with another
     * shape.
     */
    @GET("rest/channels/list")
    fun getChannelList(
        @Header("Authorization") authToken: String,
    ): Single<List<ChannelResponse>>

    /**
     * Type and id are separate path segments, so an id alone does not identify a channel here.
     */
    @GET("rest/channels/{type}/{id}")
    fun getChannelById(
        @Header("Authorization") authToken: String,
        @Path("type") type: String,
        @Path("id") id: String,
    ): Single<ChannelResponse>

    /**
     * The same list as getChannelList, read with each channel's Facebook page data.
     */
    @GET("rest/channels/list")
    fun getChannelsList(
        @Header("Authorization") authToken: String,
    ): Single<List<ChannelsWrapperResponse>>

    /**
     * Posts the Facebook channel request body and returns no data, only completion or an error.
     */
    @POST("rest/channels/facebook")
    fun postChannelsFacebookMessenger(
        @Header("Authorization") authToken: String,
        @Body facebookChannelsRequest: FacebookChannelsRequest,
    ): Completable

    /**
     * Uses the same type and id path as getChannelById, with DELETE.
     */
    @DELETE("rest/channels/{type}/{id}")
    fun deleteChannel(
        @Header("Authorization") authToken: String,
        @Path("type") type: String,
        @Path("id") channelId: String,
    ): Completable
}
