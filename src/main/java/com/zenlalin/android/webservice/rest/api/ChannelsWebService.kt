package com.zenlalin.android.webservice.rest.api

import com.zenlalin.android.webservice.rest.data.response.chat.ChannelResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface ChannelsWebService {

    @GET("rest/channels/list")
    fun getChannelList(
        @Header("Authorization") authToken: String,
    ): Single<List<ChannelResponse>>

    /**
     * type and id each fill one path segment, and both are required.
     */
    @GET("rest/channels/{type}/{id}")
    fun getChannelById(
        @Header("Authorization") authToken: String,
        @Path("type") type: String,
        @Path("id") id: String,
    ): Single<ChannelResponse>
}
