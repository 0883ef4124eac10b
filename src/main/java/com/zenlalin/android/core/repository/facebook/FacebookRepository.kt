/*
 * Implements IFacebookRepository by reading a user's pages from the Facebook Graph API and
 * managing Messenger channels through the channels web service. Graph responses are parsed with
 * Moshi into FacebookPage values. Each backend call reads the bearer token from RestFastStorage at
 * call time. Listing and deleting act only on channels of type facebook_messenger, and
 * disconnecting lists those channels before deleting them.
 */
package com.zenlalin.android.core.repository.facebook

import androidx.core.os.bundleOf

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.squareup.moshi.Moshi

import com.zenlalin.android.core.data.facebook.FacebookPage
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.webservice.rest.api.ChannelsWebService
import com.zenlalin.android.webservice.rest.data.request.settings.FacebookChannelsRequest
import com.zenlalin.android.webservice.rest.data.response.settings.FacebookAccountResponse
import com.zenlalin.android.webservice.rest.data.response.settings.FacebookPageResponse
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class FacebookRepository @Inject constructor(
        private val moshi: Moshi,
        private val fastStorage: RestFastStorage,
        private val dataMapperFacade: DataMapperFacade,
        private val channelsWebService: ChannelsWebService
) : IFacebookRepository {

    /**
     * The Graph call runs inside fromCallable, so it blocks whichever scheduler subscribes; if
     * accounts is missing, the result is an empty list rather than an error.
     */
    override fun getFacebookPages(accessToken: AccessToken): Single<List<FacebookPage>> {
        return Single.fromCallable {
            val request = GraphRequest.newMeRequest(
                    accessToken
            ) { _, _ ->
            }
            // Requesting only the accounts field makes the me response list the pages this token
            // can reach.
            val parameters = bundleOf(
                    "fields" to "accounts"
            )
            request.parameters = parameters
            request.executeAsync()
            val executeAndWait = request.executeAndWait()
            val response = moshi.adapter(FacebookAccountResponse::class.java).fromJson(executeAndWait.rawResponse)
            response?.accounts?.data?.map { FacebookPage(id = it.id, name = it.name) } ?: emptyList()
        }
    }

    /**
     * Emits the size of the list passed in once the post completes, not a count from the server;
     * an empty list still posts and emits 0.
     */
    override fun connectAndSavePages(facebookPages: List<FacebookPage>, fbUserId: String, fbUserToken: String): Single<Int> {

        val facebookPage = facebookPages.map {
            FacebookPageResponse(id = it.id, name = it.name)
        }

        val facebookChannelsRequest = FacebookChannelsRequest(fbUserId, fbUserToken, facebookPage)

        return channelsWebService.postChannelsFacebookMessenger(
                authToken = fastStorage.bearerAccessToken,
                facebookChannelsRequest = facebookChannelsRequest
        ).andThen(Single.just(facebookPages.size))
    }

    override fun getFacebookChannels(): Single<List<FacebookPage>> {
        return channelsWebService
                .getChannelsList(authToken = fastStorage.bearerAccessToken)
                .map { channelsWrapper ->
                    channelsWrapper.filter { wrapper -> wrapper.type == FACEBOOK_MESSENGER }
                            .mapNotNull { response ->
                                response.facebookData?.run {
                                    FacebookPage(
                                            id = pageId,
                                            name = pageName,
                                            zenlalinId = response.id
                                    )
                                }
                            }
                }
    }

    override fun deleteChannel(id: String): Completable {
        return channelsWebService.deleteChannel(
                authToken = fastStorage.bearerAccessToken, type = FACEBOOK_MESSENGER, channelId = id
        )
    }

    /**
     * Removes every Facebook channel, one delete per stored channel.
     */
    override fun disconnectFromFacebook(): Completable {
        // concat deletes one channel at a time and stops at the first failure; with no channels it
        // completes at once.
        return getFacebookChannels().flatMapCompletable { channels ->
            Completable.concat(channels.mapNotNull { it.zenlalinId }.map { deleteChannel(it) })
        }
    }

    companion object {
        private const val FACEBOOK_MESSENGER = "facebook_messenger"
    }
}
