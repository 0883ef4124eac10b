/*
 * Declares channel endpoints under rest/channels, all taking the caller's auth-token header. They
 * list channels, fetch a single channel, and add or remove facebook_messenger channels.
 */
package cz.evlera.zenlalin.android.webservice.rest.api

import cz.evlera.zenlalin.android.webservice.rest.request.settings.FacebookChannelsRequest
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChannelResponse
import cz.evlera.zenlalin.android.webservice.rest.response.settings.ChannelsWrapperResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ChannelsWebService {

    @GET("rest/channels/list")
    fun getChannelsList(@Header("auth-token") authToken: String):
            Single<List<ChannelsWrapperResponse>>

    /**
     * type and id fill two URL-encoded path segments in that order. The result is a single
     * ChannelResponse, not the wrapper type the list call returns.
     */
    @GET("rest/channels/{type}/{id}")
    fun getChannelById(@Header("auth-token") authToken: String,
                       @Path("type") type: String,
                       @Path("id") id: String): Single<ChannelResponse>

    @POST("rest/channels/facebook_messenger")
    fun postChannelsFacebookMessenger(@Header("auth-token") authToken: String,
                        @Body request: FacebookChannelsRequest): Completable

    /**
     * Unlike deleteFacebookChannel, this sends no id, so it targets the facebook_messenger
     * collection path itself.
     */
    @DELETE("rest/channels/facebook_messenger")
    fun deleteFacebookChannels(@Header("auth-token") authToken: String): Completable

    @DELETE("rest/channels/facebook_messenger/{id}")
    fun deleteFacebookChannel(@Header("auth-token") authToken: String,
                              @Path("id") id: String): Completable
}
